/*
 * Converts LatestEventValueLocalState to and from a four-byte tag, so values start at 1 rather
 * than 0 when encoded.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

object FfiConverterTypeLatestEventValueLocalState : FfiConverterRustBuffer<LatestEventValueLocalState> {
    override fun read(buf: ByteBuffer): LatestEventValueLocalState = try {
        LatestEventValueLocalState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: LatestEventValueLocalState) = 4UL

    override fun write(value: LatestEventValueLocalState, buf: ByteBuffer) {
        // Adding one mirrors the subtraction in read, so ordinal 0 is written as 1 and reads back
        // as the same constant.
        buf.putInt(value.ordinal + 1)
    }
}
