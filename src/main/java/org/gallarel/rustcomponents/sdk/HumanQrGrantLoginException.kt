/*
 * Sealed family of errors for granting a QR login, each subclass carrying a message string. The
 * ErrorHandler companion turns the error buffer from a failed native call into the matching
 * subclass through FfiConverterTypeHumanQrGrantLoginError, so callers can catch the base type or
 * match on a specific case.
 */
package org.gallarel.rustcomponents.sdk

sealed class HumanQrGrantLoginException(message: String): kotlin.Exception(message) {
    class DeviceIdAlreadyInUse(message: String) : HumanQrGrantLoginException(message)
    class InvalidCheckCode(message: String) : HumanQrGrantLoginException(message)
    class UnsupportedProtocol(message: String) : HumanQrGrantLoginException(message)
    class MissingSecretsBackup(message: String) : HumanQrGrantLoginException(message)
    class NotFound(message: String) : HumanQrGrantLoginException(message)
    class Unknown(message: String) : HumanQrGrantLoginException(message)
    class DeviceNotFound(message: String) : HumanQrGrantLoginException(message)
    class OtherDeviceAlreadySignedIn(message: String) : HumanQrGrantLoginException(message)
    class Cancelled(message: String) : HumanQrGrantLoginException(message)
    class Expired(message: String) : HumanQrGrantLoginException(message)
    class ConnectionInsecure(message: String) : HumanQrGrantLoginException(message)
    class UnsupportedQrCodeType(message: String) : HumanQrGrantLoginException(message)

    /**
     * Because the handler is the companion object, naming the class is enough to pass it wherever
     * a UniffiRustCallStatusErrorHandler is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<HumanQrGrantLoginException> {
        override fun lift(error_buf: RustBuffer.ByValue): HumanQrGrantLoginException = FfiConverterTypeHumanQrGrantLoginError.lift(error_buf)
    }
}
