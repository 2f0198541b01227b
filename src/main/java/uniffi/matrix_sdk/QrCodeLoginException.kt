/*
 * Models QR-code login failures as one sealed exception with eleven subclasses, each carrying only
 * a message. The ErrorHandler companion turns an error buffer from a call status into a
 * QrCodeLoginException through FfiConverterTypeQRCodeLoginError. It first copies the buffer's
 * capacity, len and data pointer into this package's RustBuffer.
 */
package uniffi.matrix_sdk

sealed class QrCodeLoginException(message: String): kotlin.Exception(message) {
    class OAuth(message: String) : QrCodeLoginException(message)
    class LoginFailure(message: String) : QrCodeLoginException(message)
    class UnexpectedMessage(message: String) : QrCodeLoginException(message)
    class SecureChannel(message: String) : QrCodeLoginException(message)
    class NotFound(message: String) : QrCodeLoginException(message)
    class CrossProcessRefreshLock(message: String) : QrCodeLoginException(message)
    class UserIdDiscovery(message: String) : QrCodeLoginException(message)
    class SessionTokens(message: String) : QrCodeLoginException(message)
    class DeviceKeyUpload(message: String) : QrCodeLoginException(message)
    class SecretImport(message: String) : QrCodeLoginException(message)
    class ServerReset(message: String) : QrCodeLoginException(message)

    /**
     * Because the companion is named, the class name QrCodeLoginException itself can be passed
     * wherever a UniffiRustCallStatusErrorHandler for this type is expected.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<QrCodeLoginException> {
        // The status of a call carries its error in a buffer of the calling package.
        override fun lift(error_buf: org.gallarel.rustcomponents.sdk.RustBuffer.ByValue): QrCodeLoginException =
            FfiConverterTypeQRCodeLoginError.lift(RustBuffer.create(error_buf.capacity.toULong(), error_buf.len.toULong(), error_buf.data))
    }
}
