/*
 * Encodes ClientException as an Int tag followed by the variant's fields; Generic, tag 1, carries
 * one message string.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClientError : FfiConverterRustBuffer<ClientException> {
    override fun read(buf: ByteBuffer): ClientException {
        // Tags other than 1 raise a RuntimeException instead of returning an error value.
        return when (buf.getInt()) {
            1 -> ClientException.Generic(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ClientException): ULong {
        // Example: Generic with a 5-character msg reserves 4 + 4 + 15 = 23 bytes.
        return when (value) {
            is ClientException.Generic -> 4UL + FfiConverterString.allocationSize(value.`msg`)
        }
    }

    override fun write(value: ClientException, buf: ByteBuffer) {
        when (value) {
            is ClientException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.`msg`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
