/*
 * Encodes EventSendState as an Int tag, 1 NotSentYet, 2 SendingFailed or 3 Sent, followed by the
 * fields of that state, if any.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventSendState : FfiConverterRustBuffer<EventSendState> {
    override fun read(buf: ByteBuffer): EventSendState {
        return when (buf.getInt()) {
            // NotSentYet carries nothing, so no bytes follow its tag.
            1 -> EventSendState.NotSentYet
            // SendingFailed holds error as a string and then isRecoverable as a boolean; read and
            // write keep that order.
            2 -> EventSendState.SendingFailed(
                FfiConverterString.read(buf),
                FfiConverterBoolean.read(buf),
            )
            3 -> EventSendState.Sent(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: EventSendState): ULong {
        // Example: Sent with a 6-character eventId reserves 4 + 4 + 18 = 26 bytes.
        return when (value) {
            is EventSendState.NotSentYet -> 4UL
            is EventSendState.SendingFailed -> 4UL + FfiConverterString.allocationSize(value.`error`) + FfiConverterBoolean.allocationSize(value.`isRecoverable`)
            is EventSendState.Sent -> 4UL + FfiConverterString.allocationSize(value.`eventId`)
        }
    }

    override fun write(value: EventSendState, buf: ByteBuffer) {
        when (value) {
            is EventSendState.NotSentYet -> {
                // A bare tag is all NotSentYet writes, matching its 4-byte size.
                buf.putInt(1)
            }
            is EventSendState.SendingFailed -> {
                buf.putInt(2)
                FfiConverterString.write(value.`error`, buf)
                FfiConverterBoolean.write(value.`isRecoverable`, buf)
            }
            is EventSendState.Sent -> {
                buf.putInt(3)
                FfiConverterString.write(value.`eventId`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
