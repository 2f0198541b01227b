package uniffi.matrix_sdk

import java.nio.ByteBuffer

/**
 * Errors travel as a 4-byte variant tag from 1 to 11. The tag numbers in read and write must
 * agree.
 */
public object FfiConverterTypeQRCodeLoginError : FfiConverterRustBuffer<QrCodeLoginException> {
    override fun read(buf: ByteBuffer): QrCodeLoginException {

        // Every known tag is followed by one string, passed to that variant's constructor. An
        // unknown tag throws before any string is consumed.
        return when(buf.getInt()) {
            1 -> QrCodeLoginException.OAuth(
                FfiConverterString.read(buf),
                )
            2 -> QrCodeLoginException.LoginFailure(
                FfiConverterString.read(buf),
                )
            3 -> QrCodeLoginException.UnexpectedMessage(
                FfiConverterString.read(buf),
                )
            4 -> QrCodeLoginException.SecureChannel(
                FfiConverterString.read(buf),
                )
            5 -> QrCodeLoginException.NotFound(
                FfiConverterString.read(buf),
                )
            6 -> QrCodeLoginException.CrossProcessRefreshLock(
                FfiConverterString.read(buf),
                )
            7 -> QrCodeLoginException.UserIdDiscovery(
                FfiConverterString.read(buf),
                )
            8 -> QrCodeLoginException.SessionTokens(
                FfiConverterString.read(buf),
                )
            9 -> QrCodeLoginException.DeviceKeyUpload(
                FfiConverterString.read(buf),
                )
            10 -> QrCodeLoginException.SecretImport(
                FfiConverterString.read(buf),
                )
            // ServerReset has the highest tag, 11. A new variant needs its tag added here as well
            // as in allocationSize and write.
            11 -> QrCodeLoginException.ServerReset(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Sizes only the variant tag, because write never emits the string that read takes after it.
     * Every variant therefore needs just 4 bytes.
     */
    override fun allocationSize(value: QrCodeLoginException): ULong {
        return when(value) {
            is QrCodeLoginException.OAuth -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.LoginFailure -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.UnexpectedMessage -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.SecureChannel -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.NotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.CrossProcessRefreshLock -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.UserIdDiscovery -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.SessionTokens -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.DeviceKeyUpload -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.SecretImport -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is QrCodeLoginException.ServerReset -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    /**
     * Writes the tag alone. The string that read consumes after the tag has no counterpart here.
     */
    override fun write(value: QrCodeLoginException, buf: ByteBuffer) {
        when(value) {
            is QrCodeLoginException.OAuth -> {
                // Tag 1 pairs with the OAuth branch in read. Changing one side alone maps errors
                // to the wrong variant.
                buf.putInt(1)
                Unit
            }
            is QrCodeLoginException.LoginFailure -> {
                buf.putInt(2)
                Unit
            }
            is QrCodeLoginException.UnexpectedMessage -> {
                buf.putInt(3)
                Unit
            }
            is QrCodeLoginException.SecureChannel -> {
                buf.putInt(4)
                Unit
            }
            is QrCodeLoginException.NotFound -> {
                buf.putInt(5)
                Unit
            }
            is QrCodeLoginException.CrossProcessRefreshLock -> {
                buf.putInt(6)
                Unit
            }
            is QrCodeLoginException.UserIdDiscovery -> {
                buf.putInt(7)
                Unit
            }
            is QrCodeLoginException.SessionTokens -> {
                buf.putInt(8)
                Unit
            }
            is QrCodeLoginException.DeviceKeyUpload -> {
                buf.putInt(9)
                Unit
            }
            is QrCodeLoginException.SecretImport -> {
                buf.putInt(10)
                Unit
            }
            is QrCodeLoginException.ServerReset -> {
                // Must stay 11 to match the ServerReset branch in read.
                buf.putInt(11)
                Unit
            }
        }
    }


}
