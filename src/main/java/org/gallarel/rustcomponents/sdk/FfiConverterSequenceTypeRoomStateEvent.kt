/*
 * Encodes List<RoomStateEvent> as an Int count followed by each event written by
 * FfiConverterTypeRoomStateEvent, and allocationSize gives the byte total that write needs.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeRoomStateEvent: FfiConverterRustBuffer<List<RoomStateEvent>> {
    override fun read(buf: ByteBuffer): List<RoomStateEvent> {
        val len = buf.getInt()
        return List<RoomStateEvent>(len) {
            FfiConverterTypeRoomStateEvent.read(buf)
        }
    }

    override fun allocationSize(value: List<RoomStateEvent>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRoomStateEvent.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RoomStateEvent>, buf: ByteBuffer) {
        // The count goes first so that read knows how many events follow in the buffer.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRoomStateEvent.write(it, buf)
        }
    }
}
