/*
 * Encodes SlidingSyncVersion as ordinal plus one in 4 bytes; a tag of 0 indexes -1, and the
 * resulting IndexOutOfBoundsException is rethrown as a RuntimeException.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSlidingSyncVersion: FfiConverterRustBuffer<SlidingSyncVersion> {
    override fun read(buf: ByteBuffer) = try {
        SlidingSyncVersion.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SlidingSyncVersion) = 4UL

    override fun write(value: SlidingSyncVersion, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
