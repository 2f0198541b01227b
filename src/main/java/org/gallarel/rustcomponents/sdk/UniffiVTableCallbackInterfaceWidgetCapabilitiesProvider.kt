/*
 * Describes, for JNA, a native table holding a free hook, a clone hook and acquireCapabilities for
 * a widget capabilities provider.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * These three names fix the native field order, so the list must match the struct that native code
 * expects.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "acquireCapabilities")
internal open class UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var acquireCapabilities: UniffiCallbackInterfaceWidgetCapabilitiesProviderMethod0? = null,
) : Structure() {
    /**
     * Replaces all three pointers from other while keeping this instance and its backing memory.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        acquireCapabilities = other.acquireCapabilities
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        acquireCapabilities: UniffiCallbackInterfaceWidgetCapabilitiesProviderMethod0? = null,
    ) : UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider(uniffiFree, uniffiClone, acquireCapabilities), Structure.ByValue
}
