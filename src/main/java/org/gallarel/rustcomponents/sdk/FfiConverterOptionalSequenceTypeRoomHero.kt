/*
 * Encodes an optional list of RoomHero as either a single 0 byte for null, or a 1 byte followed by
 * FfiConverterSequenceTypeRoomHero's encoding of the list.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// Converter for an optional value: a flag byte, followed by the value when present
internal object FfiConverterOptionalSequenceTypeRoomHero : FfiConverterRustBuffer<List<RoomHero>?> {
    override fun read(buf: ByteBuffer): List<RoomHero>? {
        // The flag is consumed even when the result is null, so the buffer ends up positioned just
        // after it for whatever follows.
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterSequenceTypeRoomHero.read(buf)
    }

    override fun allocationSize(value: List<RoomHero>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeRoomHero.allocationSize(value)
        }
    }

    override fun write(
        value: List<RoomHero>?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeRoomHero.write(value, buf)
        }
    }
}
