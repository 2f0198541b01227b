package org.gallarel.rustcomponents.sdk

/**
 * Why ClientBuilder.build failed; the message says what the native side reported.
 */
sealed class ClientBuildException(message: String): kotlin.Exception(message) {
    class Generic(message: String) : ClientBuildException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ClientBuildException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientBuildException = FfiConverterTypeClientBuildError.lift(error_buf)
    }
}
