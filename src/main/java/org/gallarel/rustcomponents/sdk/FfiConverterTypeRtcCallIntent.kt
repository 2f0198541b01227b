/*
 * Encodes RtcCallIntent as a 4-byte integer equal to its ordinal plus one, so the first constant
 * is sent as 1.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeRtcCallIntent : FfiConverterRustBuffer<RtcCallIntent> {
    override fun read(buf: ByteBuffer) =
        try {
            // Subtracting 1 maps tag 1 to index 0. Tag 0 or an out-of-range tag raises an index
            // exception, which is rethrown as RuntimeException.
            RtcCallIntent.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }

    override fun allocationSize(value: RtcCallIntent) = 4UL

    override fun write(
        value: RtcCallIntent,
        buf: ByteBuffer,
    ) {
        // Reordering the enum's constants changes the number each constant is written as.
        buf.putInt(value.ordinal + 1)
    }
}
