package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeProfileDetails : FfiConverterRustBuffer<ProfileDetails> {
    override fun read(buf: ByteBuffer): ProfileDetails {
        // The variant is chosen by a 1-based Int tag (1 Unavailable to 4 Error). Any other tag
        // throws before further bytes are consumed.
        return when(buf.getInt()) {
            1 -> ProfileDetails.Unavailable
            2 -> ProfileDetails.Pending
            // Fields are read positionally, in exactly the order write emits them. Reordering
            // either side misaligns every later read from this buffer.
            3 -> ProfileDetails.Ready(
                FfiConverterOptionalString.read(buf),
                FfiConverterBoolean.read(buf),
                FfiConverterOptionalString.read(buf),
                FfiConverterOptionalTypeUserStatus.read(buf),
                FfiConverterOptionalTypeUserCall.read(buf),
            )
            4 -> ProfileDetails.Error(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size must cover everything write puts, the 4-byte tag plus each field, or the buffer
     * will be too small. Unavailable and Pending carry no fields and cost 4 bytes.
     */
    override fun allocationSize(value: ProfileDetails) = when(value) {
        is ProfileDetails.Unavailable -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is ProfileDetails.Pending -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is ProfileDetails.Ready -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterOptionalString.allocationSize(value.displayName)
                + FfiConverterBoolean.allocationSize(value.displayNameAmbiguous)
                + FfiConverterOptionalString.allocationSize(value.avatarUrl)
                + FfiConverterOptionalTypeUserStatus.allocationSize(value.status)
                + FfiConverterOptionalTypeUserCall.allocationSize(value.call)
            )
        }
        is ProfileDetails.Error -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.message)
            )
        }
    }

    override fun write(value: ProfileDetails, buf: ByteBuffer) {
        when(value) {
            is ProfileDetails.Unavailable -> {
                buf.putInt(1)
                Unit
            }
            is ProfileDetails.Pending -> {
                buf.putInt(2)
                Unit
            }
            is ProfileDetails.Ready -> {
                // These tag numbers must match the when-branches in read.
                buf.putInt(3)
                // Field order here defines the wire layout: displayName, displayNameAmbiguous,
                // avatarUrl, status, call.
                FfiConverterOptionalString.write(value.displayName, buf)
                FfiConverterBoolean.write(value.displayNameAmbiguous, buf)
                FfiConverterOptionalString.write(value.avatarUrl, buf)
                FfiConverterOptionalTypeUserStatus.write(value.status, buf)
                FfiConverterOptionalTypeUserCall.write(value.call, buf)
                Unit
            }
            is ProfileDetails.Error -> {
                buf.putInt(4)
                FfiConverterString.write(value.message, buf)
                Unit
            }
        }
    }
}
