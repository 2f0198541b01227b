/*
 * Maps HumanQrGrantLoginException variants to and from a buffer through a 4-byte integer tag
 * numbered 1 through 12. On read, the tag picks the variant and a string read right after it
 * becomes that variant's argument, while an unknown tag throws RuntimeException. On write, the
 * variant's tag is put into the buffer, and allocationSize reports the 4 bytes of that tag.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
object FfiConverterTypeHumanQrGrantLoginError : FfiConverterRustBuffer<HumanQrGrantLoginException> {
    /**
     * Reads the tag first and then the string that follows it. For example, tag 7 followed by an
     * encoded string yields DeviceNotFound built from that string. Tags such as 0, negatives or
     * anything above 12 fall to the else branch.
     */
    override fun read(buf: ByteBuffer): HumanQrGrantLoginException {
        return when(buf.getInt()) {
            1 -> HumanQrGrantLoginException.DeviceIdAlreadyInUse(FfiConverterString.read(buf))
            2 -> HumanQrGrantLoginException.InvalidCheckCode(FfiConverterString.read(buf))
            3 -> HumanQrGrantLoginException.UnsupportedProtocol(FfiConverterString.read(buf))
            4 -> HumanQrGrantLoginException.MissingSecretsBackup(FfiConverterString.read(buf))
            5 -> HumanQrGrantLoginException.NotFound(FfiConverterString.read(buf))
            6 -> HumanQrGrantLoginException.Unknown(FfiConverterString.read(buf))
            7 -> HumanQrGrantLoginException.DeviceNotFound(FfiConverterString.read(buf))
            8 -> HumanQrGrantLoginException.OtherDeviceAlreadySignedIn(FfiConverterString.read(buf))
            9 -> HumanQrGrantLoginException.Cancelled(FfiConverterString.read(buf))
            10 -> HumanQrGrantLoginException.Expired(FfiConverterString.read(buf))
            11 -> HumanQrGrantLoginException.ConnectionInsecure(FfiConverterString.read(buf))
            // 12 is the highest tag this read accepts.
            12 -> HumanQrGrantLoginException.UnsupportedQrCodeType(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The same 4 bytes for every variant, equal to the one putInt that write performs.
     */
    override fun allocationSize(value: HumanQrGrantLoginException): ULong {
        return 4UL
    }

    override fun write(value: HumanQrGrantLoginException, buf: ByteBuffer) {
        // Each number here must match the one read uses for the same variant, for example 10 for
        // Expired in both, or a value would come back as a different variant.
        when(value) {
            is HumanQrGrantLoginException.DeviceIdAlreadyInUse -> {
                buf.putInt(1)
                Unit
            }
            is HumanQrGrantLoginException.InvalidCheckCode -> {
                buf.putInt(2)
                Unit
            }
            is HumanQrGrantLoginException.UnsupportedProtocol -> {
                buf.putInt(3)
                Unit
            }
            is HumanQrGrantLoginException.MissingSecretsBackup -> {
                buf.putInt(4)
                Unit
            }
            is HumanQrGrantLoginException.NotFound -> {
                buf.putInt(5)
                Unit
            }
            is HumanQrGrantLoginException.Unknown -> {
                buf.putInt(6)
                Unit
            }
            is HumanQrGrantLoginException.DeviceNotFound -> {
                buf.putInt(7)
                Unit
            }
            is HumanQrGrantLoginException.OtherDeviceAlreadySignedIn -> {
                buf.putInt(8)
                Unit
            }
            is HumanQrGrantLoginException.Cancelled -> {
                buf.putInt(9)
                Unit
            }
            is HumanQrGrantLoginException.Expired -> {
                buf.putInt(10)
                Unit
            }
            is HumanQrGrantLoginException.ConnectionInsecure -> {
                buf.putInt(11)
                Unit
            }
            is HumanQrGrantLoginException.UnsupportedQrCodeType -> {
                buf.putInt(12)
                Unit
            }
        }
    }

}
