/*
 * Maps List<RoomMessageEventMessageType> to and from a byte buffer. write puts the list size as an
 * Int and then each element via FfiConverterTypeRoomMessageEventMessageType, and read reverses
 * this by taking the count first.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypeRoomMessageEventMessageType: FfiConverterRustBuffer<List<RoomMessageEventMessageType>> {
    override fun read(buf: ByteBuffer): List<RoomMessageEventMessageType> {
        // If the count read here is negative, the List constructor throws IllegalArgumentException
        // before any element is read.
        val len = buf.getInt()
        return List<RoomMessageEventMessageType>(len) {
            FfiConverterTypeRoomMessageEventMessageType.read(buf)
        }
    }

    override fun allocationSize(value: List<RoomMessageEventMessageType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRoomMessageEventMessageType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RoomMessageEventMessageType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRoomMessageEventMessageType.write(it, buf)
        }
    }
}
