/*
 * OAuth errors, each variant carrying only its message string, so callers tell them apart by
 * class. The companion ErrorHandler lifts a Rust error buffer via FfiConverterTypeOAuthError, so
 * the class name serves as the handler.
 */
package org.gallarel.rustcomponents.sdk

sealed class OAuthException(message: String): kotlin.Exception(message) {
    class NotSupported(message: String) : OAuthException(message)
    class MetadataInvalid(message: String) : OAuthException(message)
    class CallbackUrlInvalid(message: String) : OAuthException(message)
    class Cancelled(message: String) : OAuthException(message)
    class Generic(message: String) : OAuthException(message)

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<OAuthException> {
        override fun lift(error_buf: RustBuffer.ByValue): OAuthException = FfiConverterTypeOAuthError.lift(error_buf)
    }
}
