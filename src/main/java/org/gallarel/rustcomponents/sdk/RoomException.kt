package org.gallarel.rustcomponents.sdk

/**
 * The error of the room and timeline calls that report failures synchronously.
 */
sealed class RoomException: kotlin.Exception() {
    class Generic(
        val `msg`: kotlin.String
    ) : RoomException() {
        override val message
            get() = "msg=${ `msg` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RoomException> {
        override fun lift(error_buf: RustBuffer.ByValue): RoomException = FfiConverterTypeRoomError.lift(error_buf)
    }
}
