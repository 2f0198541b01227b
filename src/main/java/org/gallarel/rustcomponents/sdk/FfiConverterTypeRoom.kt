/*
 * Passes Room across as a Long handle: lower takes it from uniffiCloneHandle, lift wraps it in a
 * new Room, and the buffer form is those 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoom: FfiConverter<Room, Long> {
    override fun lower(value: Room): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Room {
        return Room(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Room {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: Room) = 8UL

    override fun write(value: Room, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
