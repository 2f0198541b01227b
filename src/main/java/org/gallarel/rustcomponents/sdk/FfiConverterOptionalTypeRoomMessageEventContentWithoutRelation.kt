/*
 * Converts message content that may be null through a RustBuffer, as a presence byte and then,
 * when it is 1, the RoomMessageEventContentWithoutRelation encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeRoomMessageEventContentWithoutRelation: FfiConverterRustBuffer<RoomMessageEventContentWithoutRelation?> {
    override fun read(buf: ByteBuffer): RoomMessageEventContentWithoutRelation? {
        // A zero byte means no content and returns null at once.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRoomMessageEventContentWithoutRelation.read(buf)
    }

    /**
     * Null costs 1 byte; content costs 1 plus whatever the inner converter reports.
     */
    override fun allocationSize(value: RoomMessageEventContentWithoutRelation?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRoomMessageEventContentWithoutRelation.allocationSize(value)
        }
    }

    /**
     * Writes 0 for null, or 1 followed by the content.
     */
    override fun write(value: RoomMessageEventContentWithoutRelation?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRoomMessageEventContentWithoutRelation.write(value, buf)
        }
    }
}
