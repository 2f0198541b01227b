/*
 * Converts RecoveryException as a tagged union: tag 1 wraps a ClientError read by its converter,
 * and tag 2 carries a plain message string. The 4-byte tag comes first and decides which payload
 * follows.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRecoveryError : FfiConverterRustBuffer<RecoveryException> {
    override fun read(buf: ByteBuffer): RecoveryException {
        // Any other tag throws a RuntimeException, not a RecoveryException, so a corrupt buffer
        // shows up as a plain runtime failure.
        return when (buf.getInt()) {
            1 -> RecoveryException.Client(
                FfiConverterTypeClientError.read(buf),
            )
            2 -> RecoveryException.Generic(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: RecoveryException): ULong {
        return when (value) {
            is RecoveryException.Client -> 4UL + FfiConverterTypeClientError.allocationSize(value.`source`)
            is RecoveryException.Generic -> 4UL + FfiConverterString.allocationSize(value.`msg`)
        }
    }

    /**
     * Client writes its source field and Generic its msg field; the field names differ by variant,
     * so allocationSize must read the same fields.
     */
    override fun write(value: RecoveryException, buf: ByteBuffer) {
        when (value) {
            is RecoveryException.Client -> {
                buf.putInt(1)
                FfiConverterTypeClientError.write(value.`source`, buf)
            }
            is RecoveryException.Generic -> {
                buf.putInt(2)
                FfiConverterString.write(value.`msg`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
