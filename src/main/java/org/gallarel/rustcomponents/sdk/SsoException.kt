/*
 * Errors of the SSO login flow, as declared by SsoHandlerInterface.finish. Each subclass carries
 * only a message.
 */
package org.gallarel.rustcomponents.sdk

sealed class SsoException(message: String): kotlin.Exception(message) {
    class CallbackUrlInvalid(message: String) : SsoException(message)
    class LoginWithTokenFailed(message: String) : SsoException(message)
    class Generic(message: String) : SsoException(message)

    /**
     * Lets the Rust call machinery turn an error buffer into the matching subclass.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SsoException> {
        override fun lift(error_buf: RustBuffer.ByValue): SsoException = FfiConverterTypeSsoError.lift(error_buf)
    }
}
