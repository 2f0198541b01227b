/*
 * Mirrors a native table of three callback slots as a JNA structure: free hook, clone hook and an
 * update handler for pagination state.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * JNA places fields by this list, so the three names must appear here in the native table's order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSpaceRoomListPaginationStateListenerMethod0? = null,
) : Structure() {
    /**
     * Replaces all three slots with those of other, nulls included; the native copy follows only
     * on the next structure write.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * Passes its arguments straight to the parent; Structure.ByValue makes JNA copy the table into
     * a native call instead of passing a pointer.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSpaceRoomListPaginationStateListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener(uniffiFree, uniffiClone, onUpdate),
        Structure.ByValue
}
