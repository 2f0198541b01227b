/*
 * Sealed exception for room list calls. Each case stores its detail as a field and rebuilds
 * message from it on each read. The base is built with no message or cause, and ErrorHandler lifts
 * native error buffers through FfiConverterTypeRoomListError.
 */
package org.gallarel.rustcomponents.sdk

sealed class RoomListException: kotlin.Exception() {
    class SlidingSync(
        val `error`: kotlin.String
    ) : RoomListException() {
        override val message
            get() = "error=${ `error` }"
    }
    class UnknownList(
        val `listName`: kotlin.String
    ) : RoomListException() {
        override val message
            get() = "listName=${ `listName` }"
    }
    /**
     * InputCannotBeApplied has no data and no message override, so its message is null.
     */
    class InputCannotBeApplied() : RoomListException()
    class RoomNotFound(
        val `roomName`: kotlin.String
    ) : RoomListException() {
        override val message
            get() = "roomName=${ `roomName` }"
    }
    class InvalidRoomId(
        val `error`: kotlin.String
    ) : RoomListException() {
        override val message
            get() = "error=${ `error` }"
    }
    class EventCache(
        val `error`: kotlin.String
    ) : RoomListException() {
        override val message
            get() = "error=${ `error` }"
    }
    class IncorrectRoomMembership(
        val `expected`: List<Membership>,
        val `actual`: Membership
    ) : RoomListException() {
        /**
         * Uses each value's toString: with two expected values a and b and actual c, it reads
         * "expected=[a, b], actual=c".
         */
        override val message
            get() = "expected=${ `expected` }, actual=${ `actual` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RoomListException> {
        override fun lift(error_buf: RustBuffer.ByValue): RoomListException = FfiConverterTypeRoomListError.lift(error_buf)
    }
}
