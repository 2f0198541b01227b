/*
 * Models a three-slot native struct with JNA. The layout follows FieldOrder, not declaration
 * order, and each slot defaults to null.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls RoomListServiceStateListener through: free, clone, then the
 * methods in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceRoomListServiceStateListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceRoomListServiceStateListenerMethod0? = null,
) : Structure() {
    /**
     * Copies the three references from other into this instance's fields. Nothing changes natively
     * until JNA writes the structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRoomListServiceStateListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * Marked Structure.ByValue, so JNA hands the whole struct to native code as a value. It
     * forwards its arguments to the parent unchanged.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceRoomListServiceStateListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomListServiceStateListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
