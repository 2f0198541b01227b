package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Converts GeneratedQrLoginProgress to and from a buffer as a 4-byte variant tag followed by that
 * variant's fields. read, allocationSize and write must agree on every tag and on field order.
 */
public object FfiConverterTypeGeneratedQrLoginProgress : FfiConverterRustBuffer<GeneratedQrLoginProgress> {
    override fun read(buf: ByteBuffer): GeneratedQrLoginProgress {
        // Tags start at 1. Any other value throws RuntimeException, because the bytes after an
        // unknown tag cannot be interpreted. A successful read leaves buf just past the variant's
        // fields.
        return when(buf.getInt()) {
            1 -> GeneratedQrLoginProgress.Starting
            2 -> GeneratedQrLoginProgress.QrReady(
                FfiConverterTypeQrCodeData.read(buf),
                )
            3 -> GeneratedQrLoginProgress.QrScanned(
                FfiConverterTypeCheckCodeSender.read(buf),
                )
            4 -> GeneratedQrLoginProgress.WaitingForToken(
                FfiConverterString.read(buf),
                )
            5 -> GeneratedQrLoginProgress.SyncingSecrets
            6 -> GeneratedQrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the number of bytes write produces. For example, Starting, SyncingSecrets and
     * Done take only the 4-byte tag, and QrReady takes 4 plus whatever the QrCodeData converter
     * reports.
     */
    override fun allocationSize(value: GeneratedQrLoginProgress): ULong {
        return when(value) {
            is GeneratedQrLoginProgress.Starting -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GeneratedQrLoginProgress.QrReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeQrCodeData.allocationSize(value.`qrCode`)
                )
            }
            is GeneratedQrLoginProgress.QrScanned -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeCheckCodeSender.allocationSize(value.`checkCodeSender`)
                )
            }
            is GeneratedQrLoginProgress.WaitingForToken -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`userCode`)
                )
            }
            is GeneratedQrLoginProgress.SyncingSecrets -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GeneratedQrLoginProgress.Done -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }
    }

    /**
     * Each branch writes the tag that read maps back to the same variant. Changing a number here
     * without changing read breaks the round trip.
     */
    override fun write(value: GeneratedQrLoginProgress, buf: ByteBuffer) {
        when(value) {
            is GeneratedQrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is GeneratedQrLoginProgress.QrReady -> {
                buf.putInt(2)
                FfiConverterTypeQrCodeData.write(value.`qrCode`, buf)
                Unit
            }
            is GeneratedQrLoginProgress.QrScanned -> {
                buf.putInt(3)
                FfiConverterTypeCheckCodeSender.write(value.`checkCodeSender`, buf)
                Unit
            }
            is GeneratedQrLoginProgress.WaitingForToken -> {
                // userCode is WaitingForToken's only field and comes straight after the tag, as
                // read expects.
                buf.putInt(4)
                FfiConverterString.write(value.`userCode`, buf)
                Unit
            }
            is GeneratedQrLoginProgress.SyncingSecrets -> {
                buf.putInt(5)
                Unit
            }
            is GeneratedQrLoginProgress.Done -> {
                buf.putInt(6)
                Unit
            }
        }
    }
}
