/*
 * Maps QrLoginProgress to and from a buffer layout of a 4-byte Int tag followed by the variant's
 * fields in declaration order. read, allocationSize and write must agree on tags 1 to 5 and on
 * field order, because read relies on the tag alone to decide which bytes follow.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeQrLoginProgress : FfiConverterRustBuffer<QrLoginProgress> {
    override fun read(buf: ByteBuffer): QrLoginProgress {
        // A tag outside 1 to 5 throws, so unknown data fails rather than producing some default
        // state.
        return when(buf.getInt()) {
            1 -> QrLoginProgress.Starting
            // Fields are read in the order write emits them: the UByte check code first, then its
            // string form.
            2 -> QrLoginProgress.EstablishingSecureChannel(
                FfiConverterUByte.read(buf),
                FfiConverterString.read(buf),
                )
            3 -> QrLoginProgress.WaitingForToken(
                FfiConverterString.read(buf),
                )
            4 -> QrLoginProgress.SyncingSecrets
            5 -> QrLoginProgress.Done
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, WaitingForToken needs 4 bytes for the tag plus whatever FfiConverterString
     * reports for userCode, while the three field-less variants need only the 4-byte tag.
     */
    override fun allocationSize(value: QrLoginProgress) = when(value) {
        is QrLoginProgress.Starting -> 4UL
        is QrLoginProgress.EstablishingSecureChannel -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterUByte.allocationSize(value.`checkCode`)
            + FfiConverterString.allocationSize(value.`checkCodeString`)
        )
        is QrLoginProgress.WaitingForToken -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.`userCode`)
        )
        is QrLoginProgress.SyncingSecrets -> 4UL
        is QrLoginProgress.Done -> 4UL
    }

    override fun write(value: QrLoginProgress, buf: ByteBuffer) {
        when(value) {
            is QrLoginProgress.Starting -> {
                buf.putInt(1)
                Unit
            }
            is QrLoginProgress.EstablishingSecureChannel -> {
                buf.putInt(2)
                // checkCode must be written before checkCodeString to match read.
                FfiConverterUByte.write(value.`checkCode`, buf)
                FfiConverterString.write(value.`checkCodeString`, buf)
                Unit
            }
            is QrLoginProgress.WaitingForToken -> {
                buf.putInt(3)
                FfiConverterString.write(value.`userCode`, buf)
                Unit
            }
            is QrLoginProgress.SyncingSecrets -> {
                buf.putInt(4)
                Unit
            }
            is QrLoginProgress.Done -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
