/*
 * Nullable RoomMemberWithSenderInfo: a 0 byte for none, or a 1 byte followed by
 * FfiConverterTypeRoomMemberWithSenderInfo's encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoomMemberWithSenderInfo: FfiConverterRustBuffer<RoomMemberWithSenderInfo?> {
    override fun read(buf: ByteBuffer): RoomMemberWithSenderInfo? {
        // A 0 tag returns null after reading one byte; a nonzero tag reads the value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomMemberWithSenderInfo.read(buf)
    }

    /**
     * Adds 1 for the tag to the inner size, or returns 1 alone for null, as write emits.
     */
    override fun allocationSize(value: RoomMemberWithSenderInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRoomMemberWithSenderInfo.allocationSize(value)
        }
    }

    override fun write(value: RoomMemberWithSenderInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRoomMemberWithSenderInfo.write(value, buf)
        }
    }
}
