/*
 * Stores each MediaPreviews value in the buffer as a 4-byte Int equal to its ordinal plus one, and
 * read subtracts that one again.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaPreviews: FfiConverterRustBuffer<MediaPreviews> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1 and a value above the variant count overshoots, so both end in
        // the RuntimeException.
        MediaPreviews.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: MediaPreviews) = 4UL

    override fun write(value: MediaPreviews, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
