/*
 * Media info errors, each carrying only its message. The companion ErrorHandler lifts a Rust error
 * buffer through FfiConverterTypeMediaInfoError, so the class name can be passed as the handler.
 */
package org.gallarel.rustcomponents.sdk

sealed class MediaInfoException(message: String): kotlin.Exception(message) {
    class MissingField(message: String) : MediaInfoException(message)
    class InvalidField(message: String) : MediaInfoException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<MediaInfoException> {
        override fun lift(error_buf: RustBuffer.ByValue): MediaInfoException = FfiConverterTypeMediaInfoError.lift(error_buf)
    }
}
