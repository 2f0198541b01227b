/*
 * Converts HumanQrLoginException variants to and from a buffer using only a 4-byte integer tag
 * numbered 1 through 15, with no further payload. read turns the tag into a new instance of the
 * matching variant, write emits that variant's tag, and allocationSize answers 4 bytes for each
 * variant. The tag table in read and the one in write must agree entry by entry, because the
 * number is the only thing that identifies a variant in the buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 *
 * @suppress
 * */
object FfiConverterTypeHumanQrLoginError : FfiConverterRustBuffer<HumanQrLoginException> {
    /**
     * Consumes exactly 4 bytes and builds a new exception object on each call, so two reads of the
     * same tag give distinct instances. A tag outside 1 to 15, such as 0 or 16, throws
     * RuntimeException instead of returning a variant.
     */
    override fun read(buf: ByteBuffer): HumanQrLoginException {
        return when(buf.getInt()) {
            // Each branch calls a no-argument constructor, since nothing but the tag is read from
            // the buffer.
            1 -> HumanQrLoginException.LinkingNotSupported()
            2 -> HumanQrLoginException.Cancelled()
            3 -> HumanQrLoginException.Expired()
            4 -> HumanQrLoginException.ConnectionInsecure()
            5 -> HumanQrLoginException.Declined()
            6 -> HumanQrLoginException.Unknown()
            7 -> HumanQrLoginException.SlidingSyncNotAvailable()
            8 -> HumanQrLoginException.OAuthMetadataInvalid()
            9 -> HumanQrLoginException.OtherDeviceNotSignedIn()
            10 -> HumanQrLoginException.CheckCodeAlreadySent()
            11 -> HumanQrLoginException.CheckCodeCannotBeSent()
            12 -> HumanQrLoginException.ContinuationAlreadySent()
            13 -> HumanQrLoginException.ContinuationCannotBeSent()
            14 -> HumanQrLoginException.NotFound()
            15 -> HumanQrLoginException.UnsupportedQrCodeType()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: HumanQrLoginException): ULong {
        // This when is an expression without else, so it must cover every variant, and adding a
        // variant without a branch here stops compilation. Each branch is 4UL, the tag alone.
        return when(value) {
            is HumanQrLoginException.LinkingNotSupported -> 4UL
            is HumanQrLoginException.Cancelled -> 4UL
            is HumanQrLoginException.Expired -> 4UL
            is HumanQrLoginException.ConnectionInsecure -> 4UL
            is HumanQrLoginException.Declined -> 4UL
            is HumanQrLoginException.Unknown -> 4UL
            is HumanQrLoginException.SlidingSyncNotAvailable -> 4UL
            is HumanQrLoginException.OAuthMetadataInvalid -> 4UL
            is HumanQrLoginException.OtherDeviceNotSignedIn -> 4UL
            is HumanQrLoginException.CheckCodeAlreadySent -> 4UL
            is HumanQrLoginException.CheckCodeCannotBeSent -> 4UL
            is HumanQrLoginException.ContinuationAlreadySent -> 4UL
            is HumanQrLoginException.ContinuationCannotBeSent -> 4UL
            is HumanQrLoginException.NotFound -> 4UL
            is HumanQrLoginException.UnsupportedQrCodeType -> 4UL
        }
    }

    /**
     * Writes exactly the 4 bytes that allocationSize reserves. For example, Declined becomes
     * putInt(5), which read maps back to Declined.
     */
    override fun write(value: HumanQrLoginException, buf: ByteBuffer) {
        when(value) {
            is HumanQrLoginException.LinkingNotSupported -> {
                buf.putInt(1)
                Unit
            }
            is HumanQrLoginException.Cancelled -> {
                buf.putInt(2)
                Unit
            }
            is HumanQrLoginException.Expired -> {
                buf.putInt(3)
                Unit
            }
            is HumanQrLoginException.ConnectionInsecure -> {
                buf.putInt(4)
                Unit
            }
            is HumanQrLoginException.Declined -> {
                buf.putInt(5)
                Unit
            }
            is HumanQrLoginException.Unknown -> {
                buf.putInt(6)
                Unit
            }
            is HumanQrLoginException.SlidingSyncNotAvailable -> {
                buf.putInt(7)
                Unit
            }
            is HumanQrLoginException.OAuthMetadataInvalid -> {
                buf.putInt(8)
                Unit
            }
            is HumanQrLoginException.OtherDeviceNotSignedIn -> {
                buf.putInt(9)
                Unit
            }
            is HumanQrLoginException.CheckCodeAlreadySent -> {
                buf.putInt(10)
                Unit
            }
            is HumanQrLoginException.CheckCodeCannotBeSent -> {
                buf.putInt(11)
                Unit
            }
            is HumanQrLoginException.ContinuationAlreadySent -> {
                buf.putInt(12)
                Unit
            }
            is HumanQrLoginException.ContinuationCannotBeSent -> {
                buf.putInt(13)
                Unit
            }
            is HumanQrLoginException.NotFound -> {
                buf.putInt(14)
                Unit
            }
            is HumanQrLoginException.UnsupportedQrCodeType -> {
                // 15 is the highest tag and the upper bound that read accepts, so a new variant
                // needs a fresh number here and the same number in read.
                buf.putInt(15)
                Unit
            }
        }
    }

}
