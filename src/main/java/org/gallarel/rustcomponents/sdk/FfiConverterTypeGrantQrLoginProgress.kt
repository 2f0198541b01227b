package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Unlike the other QR progress enums, this one has five variants: tag 2 is
 * EstablishingSecureChannel, and SyncingSecrets and Done use tags 4 and 5 instead of 5 and 6. Tag
 * numbers cannot be copied between these converters.
 */
public object FfiConverterTypeGrantQrLoginProgress : FfiConverterRustBuffer<GrantQrLoginProgress> {
    override fun read(buf: ByteBuffer): GrantQrLoginProgress {
        return when(buf.getInt()) {
            1 -> GrantQrLoginProgress.Starting
            // checkCode is one unsigned byte read before checkCodeString, and write emits them in
            // the same order.
            2 -> GrantQrLoginProgress.EstablishingSecureChannel(
                FfiConverterUByte.read(buf),
                FfiConverterString.read(buf),
                )
            3 -> GrantQrLoginProgress.WaitingForAuth(
                FfiConverterString.read(buf),
                FfiConverterTypeContinuationMessageSender.read(buf),
                )
            4 -> GrantQrLoginProgress.SyncingSecrets
            5 -> GrantQrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * EstablishingSecureChannel needs the 4-byte tag plus the UByte converter's size and the
     * string's size. Variants without fields need only the 4 tag bytes.
     */
    override fun allocationSize(value: GrantQrLoginProgress): ULong {
        return when(value) {
            is GrantQrLoginProgress.Starting -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GrantQrLoginProgress.EstablishingSecureChannel -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterUByte.allocationSize(value.`checkCode`)
                    + FfiConverterString.allocationSize(value.`checkCodeString`)
                )
            }
            is GrantQrLoginProgress.WaitingForAuth -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`verificationUri`)
                    + FfiConverterTypeContinuationMessageSender.allocationSize(value.`continuationSender`)
                )
            }
            is GrantQrLoginProgress.SyncingSecrets -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GrantQrLoginProgress.Done -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }
    }

    /**
     * The tags written here must be the ones read expects. Otherwise a written value comes back as
     * a different variant, or read throws.
     */
    override fun write(value: GrantQrLoginProgress, buf: ByteBuffer) {
        when(value) {
            is GrantQrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is GrantQrLoginProgress.EstablishingSecureChannel -> {
                buf.putInt(2)
                FfiConverterUByte.write(value.`checkCode`, buf)
                FfiConverterString.write(value.`checkCodeString`, buf)
                Unit
            }
            is GrantQrLoginProgress.WaitingForAuth -> {
                buf.putInt(3)
                FfiConverterString.write(value.`verificationUri`, buf)
                FfiConverterTypeContinuationMessageSender.write(value.`continuationSender`, buf)
                Unit
            }
            is GrantQrLoginProgress.SyncingSecrets -> {
                buf.putInt(4)
                Unit
            }
            is GrantQrLoginProgress.Done -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
