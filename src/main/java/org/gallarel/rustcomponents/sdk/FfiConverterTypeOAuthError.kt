package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Encoded as a 4-byte variant tag from 1 to 5. Tag numbers must be the same in read and write.
 */
public object FfiConverterTypeOAuthError: FfiConverterRustBuffer<OAuthException> {
    override fun read(buf: ByteBuffer): OAuthException {
        
            // For every known tag, a string follows the tag and becomes the exception's message.
            // An unknown tag throws.
            return when(buf.getInt()) {
            1 -> OAuthException.NotSupported(
                FfiConverterString.read(
                    buf,
                ),
                )
            2 -> OAuthException.MetadataInvalid(
                FfiConverterString.read(
                    buf,
                ),
                )
            3 -> OAuthException.CallbackUrlInvalid(
                FfiConverterString.read(
                    buf,
                ),
                )
            4 -> OAuthException.Cancelled(
                FfiConverterString.read(
                    buf,
                ),
                )
            5 -> OAuthException.Generic(
                FfiConverterString.read(
                    buf,
                ),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    
    /**
     * Every variant counts only the 4-byte tag, matching the bytes that write puts.
     */
    override fun allocationSize(value: OAuthException): ULong {
        return when(value) {
            is OAuthException.NotSupported -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is OAuthException.MetadataInvalid -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is OAuthException.CallbackUrlInvalid -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is OAuthException.Cancelled -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is OAuthException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    /**
     * Writes the tag alone, using the same numbers that read maps back.
     */
    override fun write(value: OAuthException, buf: ByteBuffer) {
        when(value) {
            is OAuthException.NotSupported -> {
                buf.putInt(1)
                Unit
            }
            is OAuthException.MetadataInvalid -> {
                buf.putInt(2)
                Unit
            }
            is OAuthException.CallbackUrlInvalid -> {
                buf.putInt(3)
                Unit
            }
            is OAuthException.Cancelled -> {
                buf.putInt(4)
                Unit
            }
            is OAuthException.Generic -> {
                buf.putInt(5)
                Unit
            }
        }
    }
}
