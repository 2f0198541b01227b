package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Tags 1 to 7 map in order to InsecureDevices, IdentityViolations, CrossVerificationRequired,
 * ExpiredAccessToken, MissingMediaContent, InvalidMimeType and GenericApiError. Renumbering any of
 * them changes the wire format on both sides.
 */
public object FfiConverterTypeQueueWedgeError : FfiConverterRustBuffer<QueueWedgeError> {
    override fun read(buf: ByteBuffer): QueueWedgeError {
        return when(buf.int) {
            // The payload is a map from string to a list of strings, read as userDeviceMap.
            1 -> QueueWedgeError.InsecureDevices(
                FfiConverterMapStringSequenceString.read(buf),
                )
            // The payload is a list of strings, read as users.
            2 -> QueueWedgeError.IdentityViolations(
                FfiConverterSequenceString.read(buf),
                )
            // Tags 3 to 5 have no payload, so nothing after the tag is consumed.
            3 -> QueueWedgeError.CrossVerificationRequired
            4 -> QueueWedgeError.ExpiredAccessToken
            5 -> QueueWedgeError.MissingMediaContent
            6 -> QueueWedgeError.InvalidMimeType(
                FfiConverterString.read(buf),
                )
            // InvalidMimeType and GenericApiError each carry one string: mimeType and msg.
            7 -> QueueWedgeError.GenericApiError(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each branch is the 4-byte tag plus its fields' sizes, and it must equal what write emits for
     * that variant. Field-less variants are exactly 4 bytes.
     */
    override fun allocationSize(value: QueueWedgeError) = when(value) {
        is QueueWedgeError.InsecureDevices -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterMapStringSequenceString.allocationSize(value.`userDeviceMap`)
        )
        is QueueWedgeError.IdentityViolations -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterSequenceString.allocationSize(value.`users`)
        )
        is QueueWedgeError.CrossVerificationRequired -> 4UL
        is QueueWedgeError.ExpiredAccessToken -> 4UL
        is QueueWedgeError.MissingMediaContent -> 4UL
        is QueueWedgeError.InvalidMimeType -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.`mimeType`)
        )
        is QueueWedgeError.GenericApiError -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.`msg`)
        )
    }

    /**
     * Tags and field order here must mirror read exactly.
     */
    override fun write(value: QueueWedgeError, buf: ByteBuffer) {
        when(value) {
            is QueueWedgeError.InsecureDevices -> {
                buf.putInt(1)
                FfiConverterMapStringSequenceString.write(value.`userDeviceMap`, buf)
                Unit
            }
            is QueueWedgeError.IdentityViolations -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.`users`, buf)
                Unit
            }
            is QueueWedgeError.CrossVerificationRequired -> {
                buf.putInt(3)
                Unit
            }
            is QueueWedgeError.ExpiredAccessToken -> {
                buf.putInt(4)
                Unit
            }
            is QueueWedgeError.MissingMediaContent -> {
                buf.putInt(5)
                Unit
            }
            is QueueWedgeError.InvalidMimeType -> {
                buf.putInt(6)
                FfiConverterString.write(value.`mimeType`, buf)
                Unit
            }
            is QueueWedgeError.GenericApiError -> {
                buf.putInt(7)
                FfiConverterString.write(value.`msg`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
