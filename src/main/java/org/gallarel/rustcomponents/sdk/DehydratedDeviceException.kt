package org.gallarel.rustcomponents.sdk

/**
 * Errors of dehydrated device operations. Unlike ClientException, every variant passes its message
 * straight to Exception, so message is the native text with no prefix.
 */
sealed class DehydratedDeviceException(message: String): kotlin.Exception(message) {
    class NotLoggedIn(message: String) : DehydratedDeviceException(message)
    class InvalidPickleKey(message: String) : DehydratedDeviceException(message)
    class SecretStorage(message: String) : DehydratedDeviceException(message)
    class Sdk(message: String) : DehydratedDeviceException(message)

    /**
     * Lifts native error buffers into the matching variant.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DehydratedDeviceException> {
        override fun lift(error_buf: RustBuffer.ByValue): DehydratedDeviceException = FfiConverterTypeDehydratedDeviceError.lift(error_buf)
    }
}
