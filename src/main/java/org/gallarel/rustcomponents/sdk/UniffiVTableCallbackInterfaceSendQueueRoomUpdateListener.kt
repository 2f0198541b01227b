/*
 * Mirrors a native table of free hook, clone hook and update handler as a JNA structure, and
 * offers a field-by-field copy and a by-value variant for native signatures.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Field offsets follow this list, not the constructor order, so the two must be kept in step with
 * the native layout.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSendQueueRoomUpdateListenerMethod0? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * Structure.ByValue makes JNA copy the whole table into a native call, not pass its address,
     * wherever this subclass is the declared type.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSendQueueRoomUpdateListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener(uniffiFree, uniffiClone, onUpdate),
        Structure.ByValue
}
