/*
 * Lays out a free hook, a clone hook and the onMessage handler as a JNA structure for native code,
 * with a by-value variant.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Native code reads these three pointers at the offsets this order sets.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onMessage")
internal open class UniffiVTableCallbackInterfaceToDeviceMessageListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onMessage: UniffiCallbackInterfaceToDeviceMessageListenerMethod0? = null,
) : Structure() {
    /**
     * Overwrites all three fields in place, so this instance keeps its own native memory.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceToDeviceMessageListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onMessage = other.onMessage
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onMessage: UniffiCallbackInterfaceToDeviceMessageListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceToDeviceMessageListener(uniffiFree, uniffiClone, onMessage), Structure.ByValue
}
