/*
 * Carries RoomMessageEventContentWithoutRelation objects as a Long handle: lift wraps a received
 * handle, and read, write and allocationSize agree on a fixed 8 bytes per value.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomMessageEventContentWithoutRelation: FfiConverter<RoomMessageEventContentWithoutRelation, Long> {
    override fun lift(value: Long): RoomMessageEventContentWithoutRelation {
        return RoomMessageEventContentWithoutRelation(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomMessageEventContentWithoutRelation {
        return lift(buf.getLong())
    }

    /**
     * Each call asks the object for a handle through uniffiCloneHandle, and write puts that result
     * into the buffer.
     */
    override fun lower(value: RoomMessageEventContentWithoutRelation): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: RoomMessageEventContentWithoutRelation): ULong = 8UL

    override fun write(value: RoomMessageEventContentWithoutRelation, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
