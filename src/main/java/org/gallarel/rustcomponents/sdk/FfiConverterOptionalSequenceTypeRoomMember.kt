/*
 * Wraps FfiConverterSequenceTypeRoomMember so it can handle null. All three methods branch on
 * whether a list is there, and the one flag byte they share keeps sizing, writing and reading in
 * step.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// Converter for an optional value: a flag byte, followed by the value when present
internal object FfiConverterOptionalSequenceTypeRoomMember : FfiConverterRustBuffer<List<RoomMember>?> {
    override fun read(buf: ByteBuffer): List<RoomMember>? {
        if (buf.get() == 0.toByte()) {
            return null
        }
        return FfiConverterSequenceTypeRoomMember.read(buf)
    }

    override fun allocationSize(value: List<RoomMember>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeRoomMember.allocationSize(value)
        }
    }

    override fun write(
        value: List<RoomMember>?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag must come before the list, since read checks it before decoding anything.
            buf.put(1)
            FfiConverterSequenceTypeRoomMember.write(value, buf)
        }
    }
}
