/*
 * Encodes EventOrTransactionId as an Int tag then a single string; tag 1 means EventId and tag 2
 * means TransactionId, so the tag alone distinguishes two otherwise identical payloads.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventOrTransactionId : FfiConverterRustBuffer<EventOrTransactionId> {
    override fun read(buf: ByteBuffer): EventOrTransactionId {
        // Tags outside 1 and 2 throw a RuntimeException.
        return when (buf.getInt()) {
            1 -> EventOrTransactionId.EventId(
                FfiConverterString.read(buf),
            )
            2 -> EventOrTransactionId.TransactionId(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: EventOrTransactionId): ULong {
        // Example: EventId("abc") reserves 4 + 4 + 9 = 17 bytes, the string claiming three bytes
        // per UTF-16 unit.
        return when (value) {
            is EventOrTransactionId.EventId -> 4UL + FfiConverterString.allocationSize(value.`eventId`)
            is EventOrTransactionId.TransactionId -> 4UL + FfiConverterString.allocationSize(value.`transactionId`)
        }
    }

    override fun write(value: EventOrTransactionId, buf: ByteBuffer) {
        when (value) {
            is EventOrTransactionId.EventId -> {
                buf.putInt(1)
                FfiConverterString.write(value.`eventId`, buf)
            }
            is EventOrTransactionId.TransactionId -> {
                // Tag 2 must stay in step with the branch in read.
                buf.putInt(2)
                FfiConverterString.write(value.`transactionId`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
