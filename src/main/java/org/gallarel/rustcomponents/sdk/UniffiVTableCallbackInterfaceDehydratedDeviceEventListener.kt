/*
 * Lays out a JNA Structure of three slots, whose native memory order comes from FieldOrder rather
 * than declaration order; each slot defaults to null, and UniffiByValue passes the same layout by
 * value.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls DehydratedDeviceEventListener through: free, clone, then the
 * methods in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onEvent")
internal open class UniffiVTableCallbackInterfaceDehydratedDeviceEventListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onEvent: UniffiCallbackInterfaceDehydratedDeviceEventListenerMethod0? = null,
) : Structure() {
    /**
     * Overwrites this instance's three slots with those of other. The references are shared, not
     * duplicated, and JNA moves them into native memory only when this structure is next written.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceDehydratedDeviceEventListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onEvent = other.onEvent
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onEvent: UniffiCallbackInterfaceDehydratedDeviceEventListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceDehydratedDeviceEventListener(uniffiFree, uniffiClone, onEvent), Structure.ByValue
}
