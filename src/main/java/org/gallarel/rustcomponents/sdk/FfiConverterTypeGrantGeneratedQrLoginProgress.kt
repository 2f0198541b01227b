package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Uses the same layout as the GeneratedQrLoginProgress converter. Tags 1 to 3, 5 and 6 name the
 * same variants there. Only tag 4 differs: here it is WaitingForAuth with two fields.
 */
public object FfiConverterTypeGrantGeneratedQrLoginProgress : FfiConverterRustBuffer<GrantGeneratedQrLoginProgress> {
    override fun read(buf: ByteBuffer): GrantGeneratedQrLoginProgress {
        // An unknown tag throws RuntimeException rather than picking a variant, since the field
        // layout after it would be unknown.
        return when(buf.getInt()) {
            1 -> GrantGeneratedQrLoginProgress.Starting
            2 -> GrantGeneratedQrLoginProgress.QrReady(
                FfiConverterTypeQrCodeData.read(buf),
                )
            3 -> GrantGeneratedQrLoginProgress.QrScanned(
                FfiConverterTypeCheckCodeSender.read(buf),
                )
            // The verificationUri string is read first, then the continuation sender. write and
            // allocationSize keep the same order, so swapping them would misread the buffer.
            4 -> GrantGeneratedQrLoginProgress.WaitingForAuth(
                FfiConverterString.read(buf),
                FfiConverterTypeContinuationMessageSender.read(buf),
                )
            5 -> GrantGeneratedQrLoginProgress.SyncingSecrets
            6 -> GrantGeneratedQrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Size is the 4-byte tag plus each field's reported size. For example, WaitingForAuth needs 4
     * + the size of verificationUri + the size of continuationSender, which must match what write
     * emits.
     */
    override fun allocationSize(value: GrantGeneratedQrLoginProgress): ULong {
        return when(value) {
            is GrantGeneratedQrLoginProgress.Starting -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GrantGeneratedQrLoginProgress.QrReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeQrCodeData.allocationSize(value.`qrCode`)
                )
            }
            is GrantGeneratedQrLoginProgress.QrScanned -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeCheckCodeSender.allocationSize(value.`checkCodeSender`)
                )
            }
            is GrantGeneratedQrLoginProgress.WaitingForAuth -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`verificationUri`)
                    + FfiConverterTypeContinuationMessageSender.allocationSize(value.`continuationSender`)
                )
            }
            is GrantGeneratedQrLoginProgress.SyncingSecrets -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is GrantGeneratedQrLoginProgress.Done -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }
    }

    override fun write(value: GrantGeneratedQrLoginProgress, buf: ByteBuffer) {
        when(value) {
            is GrantGeneratedQrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is GrantGeneratedQrLoginProgress.QrReady -> {
                buf.putInt(2)
                FfiConverterTypeQrCodeData.write(value.`qrCode`, buf)
                Unit
            }
            is GrantGeneratedQrLoginProgress.QrScanned -> {
                buf.putInt(3)
                FfiConverterTypeCheckCodeSender.write(value.`checkCodeSender`, buf)
                Unit
            }
            is GrantGeneratedQrLoginProgress.WaitingForAuth -> {
                // Tag 4 is WaitingForAuth here, while GrantQrLoginProgress uses tag 3 for its
                // WaitingForAuth.
                buf.putInt(4)
                FfiConverterString.write(value.`verificationUri`, buf)
                FfiConverterTypeContinuationMessageSender.write(value.`continuationSender`, buf)
                Unit
            }
            is GrantGeneratedQrLoginProgress.SyncingSecrets -> {
                buf.putInt(5)
                Unit
            }
            is GrantGeneratedQrLoginProgress.Done -> {
                buf.putInt(6)
                Unit
            }
        }
    }
}
