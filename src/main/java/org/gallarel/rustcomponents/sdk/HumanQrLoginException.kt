/*
 * Sealed set of errors for QR login that carry no message; each subclass only names a kind of
 * failure, such as Declined or Expired. The ErrorHandler companion decodes the error buffer from a
 * failed native call into one of these cases through FfiConverterTypeHumanQrLoginError.
 */
package org.gallarel.rustcomponents.sdk

sealed class HumanQrLoginException: kotlin.Exception() {
    class LinkingNotSupported() : HumanQrLoginException()
    class Cancelled() : HumanQrLoginException()
    class Expired() : HumanQrLoginException()
    class ConnectionInsecure() : HumanQrLoginException()
    class Declined() : HumanQrLoginException()
    class Unknown() : HumanQrLoginException()
    class SlidingSyncNotAvailable() : HumanQrLoginException()
    class OAuthMetadataInvalid() : HumanQrLoginException()
    class OtherDeviceNotSignedIn() : HumanQrLoginException()
    class CheckCodeAlreadySent() : HumanQrLoginException()
    class CheckCodeCannotBeSent() : HumanQrLoginException()
    class ContinuationAlreadySent() : HumanQrLoginException()
    class ContinuationCannotBeSent() : HumanQrLoginException()
    class NotFound() : HumanQrLoginException()
    class UnsupportedQrCodeType() : HumanQrLoginException()

    /**
     * Unlike the grant-login errors, these cases are built with no message, so their message
     * property is null.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<HumanQrLoginException> {
        override fun lift(error_buf: RustBuffer.ByValue): HumanQrLoginException = FfiConverterTypeHumanQrLoginError.lift(error_buf)
    }
}
