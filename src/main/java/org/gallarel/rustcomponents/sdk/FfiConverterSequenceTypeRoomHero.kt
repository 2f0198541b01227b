/*
 * Encodes a List<RoomHero> as its size followed by each RoomHero through FfiConverterTypeRoomHero,
 * and read, write and allocationSize all share this layout.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRoomHero: FfiConverterRustBuffer<List<RoomHero>> {
    override fun read(buf: ByteBuffer): List<RoomHero> {
        val len = buf.getInt()
        // The lambda runs once for each index, so each call reads the next RoomHero from the
        // buffer's current position.
        return List<RoomHero>(len) {
            FfiConverterTypeRoomHero.read(buf)
        }
    }

    override fun allocationSize(value: List<RoomHero>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRoomHero.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RoomHero>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRoomHero.write(it, buf)
        }
    }
}
