/*
 * Mirrors a native table of three callback slots as a JNA structure: free hook, clone hook and an
 * update handler for entries, each null unless given.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The order here fixes where JNA puts each pointer in native memory and must match the table the
 * native side reads.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSpaceRoomListEntriesListenerMethod0? = null,
) : Structure() {
    /**
     * Overwrites every slot from other, nulls included; the native copy follows only on the next
     * structure write.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSpaceRoomListEntriesListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener(uniffiFree, uniffiClone, onUpdate),
        Structure.ByValue
}
