/*
 * Lays out, as a JNA structure, the pointers the native library calls to reach a
 * RoomMessageLikeEventsListener. The FieldOrder annotation alone decides their memory order, which
 * must match the native struct.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls RoomMessageLikeEventsListener through: free, clone, then the
 * methods in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onEvent")
internal open class UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onEvent: UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0? = null,
) : Structure() {
    /**
     * Takes over all three pointers from other. Native memory already written by JNA keeps the old
     * values until the structure is written again.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onEvent = other.onEvent
    }

    /**
     * The by-value form, which JNA passes as the struct's contents instead of a pointer. This is
     * the form a vtable is registered in, as uniffiCallbackInterfaceTimelineListener.register
     * shows.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onEvent: UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener(uniffiFree, uniffiClone, onEvent), Structure.ByValue
}
