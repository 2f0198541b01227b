/*
 * Mirrors a three-slot native struct as a JNA Structure. FieldOrder fixes the memory order, and
 * every slot starts out null unless a value is passed in.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls RoomListLoadingStateListener through: free, clone, then the
 * methods in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceRoomListLoadingStateListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceRoomListLoadingStateListenerMethod0? = null,
) : Structure() {
    /**
     * Sets each of the three slots to other's reference, so both structures share those objects.
     * The values reach native memory on JNA's next write of this structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRoomListLoadingStateListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * Passes the same three-slot layout by value through Structure.ByValue instead of by pointer.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceRoomListLoadingStateListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomListLoadingStateListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
