/*
 * Moves RoomPreview across the boundary as a Long handle: lower and write send the handle from
 * uniffiCloneHandle, while lift and read wrap an incoming handle in a new RoomPreview.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPreview: FfiConverter<RoomPreview, Long> {
    override fun lower(value: RoomPreview): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RoomPreview {
        return RoomPreview(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomPreview {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RoomPreview): ULong = 8UL

    override fun write(value: RoomPreview, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
