/*
 * Converts SteadyStateException between a ByteBuffer and its three variants, each identified by an
 * Int tag from 1 to 3.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSteadyStateError : FfiConverterRustBuffer<SteadyStateException> {

    /**
     * Reads the tag, then one string that is passed to the matching variant; any other tag throws
     * RuntimeException.
     */
    override fun read(buf: ByteBuffer): SteadyStateException = when (buf.getInt()) {
        1 -> SteadyStateException.BackupDisabled(
            FfiConverterString.read(buf),
        )
        2 -> SteadyStateException.Connection(
            FfiConverterString.read(buf),
        )
        3 -> SteadyStateException.Lagged(
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * Counts only the four-byte tag, which is all that write puts into the buffer.
     */
    override fun allocationSize(value: SteadyStateException): ULong = 4UL

    /**
     * No message text is written for any variant; only the tag is written.
     */
    override fun write(value: SteadyStateException, buf: ByteBuffer) {
        when (value) {
            is SteadyStateException.BackupDisabled -> {
                buf.putInt(1)
                Unit
            }
            is SteadyStateException.Connection -> {
                buf.putInt(2)
                Unit
            }
            is SteadyStateException.Lagged -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
