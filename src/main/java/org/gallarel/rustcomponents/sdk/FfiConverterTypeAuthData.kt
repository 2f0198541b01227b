/*
 * Converts AuthData to and from a ByteBuffer as a 4-byte tag followed by the variant's payload.
 * Password carries a nested details record, and OAuth carries a single session string.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

@Suppress("UNCHECKED_CAST")
object FfiConverterTypeAuthData : FfiConverterRustBuffer<AuthData> {
    override fun read(buf: ByteBuffer): AuthData {
        // Tag 1 means Password and tag 2 means OAuth. Any other value throws once the tag has been
        // read.
        return when (buf.getInt()) {
            1 -> AuthData.Password(
            FfiConverterTypeAuthDataPasswordDetails.read(buf),
            )
            2 -> AuthData.OAuth(
            FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, an OAuth value needs 4 bytes for the tag plus whatever FfiConverterString
     * reports for its session.
     */
    override fun allocationSize(value: AuthData) = when(value) {
        is AuthData.Password -> (
            4UL
            + FfiConverterTypeAuthDataPasswordDetails.allocationSize(value.`passwordDetails`)
        )
        is AuthData.OAuth -> (
            4UL
            + FfiConverterString.allocationSize(value.`session`)
        )
        }

    override fun write(value: AuthData, buf: ByteBuffer) {
        when(value) {
            is AuthData.Password -> {
                buf.putInt(1)
                FfiConverterTypeAuthDataPasswordDetails.write(value.`passwordDetails`, buf)
                Unit
            }
            is AuthData.OAuth -> {
                // Tag 2 here must match the OAuth case in read.
                buf.putInt(2)
                FfiConverterString.write(value.`session`, buf)
                Unit
            }
        }
    }
}
