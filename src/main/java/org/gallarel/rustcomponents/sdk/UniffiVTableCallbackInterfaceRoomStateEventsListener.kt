/*
 * Lays out, as a JNA structure, the pointers the native library calls to reach a
 * RoomStateEventsListener. Their memory order comes from the FieldOrder annotation and must match
 * the native struct.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls RoomStateEventsListener through: free, clone, then the methods
 * in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceRoomStateEventsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceRoomStateEventsListenerMethod0? = null,
) : Structure() {
    /**
     * Takes over all three pointers from other. Native memory already written by JNA keeps the old
     * values until the structure is written again.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRoomStateEventsListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * The by-value form, passed by JNA as the struct's contents instead of a pointer. It is the
     * form uniffiCallbackInterfaceTimelineListener.register hands to the library for its own
     * vtable.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceRoomStateEventsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomStateEventsListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
