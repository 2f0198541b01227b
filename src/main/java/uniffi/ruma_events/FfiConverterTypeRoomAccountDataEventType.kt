/*
 * Converts RoomAccountDataEventType values to and from a byte buffer using the same layout as the
 * message-like converter: a 4-byte tag from 1 to 7 for plain variants, and tag 8 followed by an
 * 8-byte PrivateString handle for Custom. allocationSize must agree with what write puts, and read
 * must decode the same numbering, or values shift to the wrong variant across the boundary.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

public object FfiConverterTypeRoomAccountDataEventType: FfiConverterRustBuffer<RoomAccountDataEventType> {
    override fun read(buf: ByteBuffer): RoomAccountDataEventType {
        // Tag 0, negatives or anything above 8 reach the else branch and throw RuntimeException,
        // after the 4 tag bytes are already consumed.
        return when(buf.getInt()) {
            1 -> RoomAccountDataEventType.FullyRead
            2 -> RoomAccountDataEventType.Tag
            3 -> RoomAccountDataEventType.MarkedUnread
            4 -> RoomAccountDataEventType.UnstableMarkedUnread
            5 -> RoomAccountDataEventType.MediaPreviewConfig
            6 -> RoomAccountDataEventType.UnstableMediaPreviewConfig
            7 -> RoomAccountDataEventType.SpaceOrder
            // Custom reads its handle only after the tag, so a Custom entry takes 12 bytes from
            // the buffer.
            8 -> RoomAccountDataEventType.Custom(
                FfiConverterTypePrivateString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: RoomAccountDataEventType): ULong {
        // This expression when must cover every variant; plain variants give 4 bytes, Custom gives
        // 4 + 8 = 12.
        return when(value) {
            is RoomAccountDataEventType.FullyRead,
            is RoomAccountDataEventType.Tag,
            is RoomAccountDataEventType.MarkedUnread,
            is RoomAccountDataEventType.UnstableMarkedUnread,
            is RoomAccountDataEventType.MediaPreviewConfig,
            is RoomAccountDataEventType.UnstableMediaPreviewConfig,
            is RoomAccountDataEventType.SpaceOrder -> 4UL
            is RoomAccountDataEventType.Custom -> FfiConverterTypePrivateString.allocationSize(value.v1) + 4UL
        }
    }

    override fun write(value: RoomAccountDataEventType, buf: ByteBuffer) {
        when(value) {
            is RoomAccountDataEventType.FullyRead -> {
                buf.putInt(1)
                Unit
            }
            is RoomAccountDataEventType.Tag -> {
                buf.putInt(2)
                Unit
            }
            is RoomAccountDataEventType.MarkedUnread -> {
                buf.putInt(3)
                Unit
            }
            is RoomAccountDataEventType.UnstableMarkedUnread -> {
                buf.putInt(4)
                Unit
            }
            is RoomAccountDataEventType.MediaPreviewConfig -> {
                buf.putInt(5)
                Unit
            }
            is RoomAccountDataEventType.UnstableMediaPreviewConfig -> {
                buf.putInt(6)
                Unit
            }
            is RoomAccountDataEventType.SpaceOrder -> {
                buf.putInt(7)
                Unit
            }
            is RoomAccountDataEventType.Custom -> {
                // Tag 8 is written before the handle, matching the order read uses to decode
                // Custom.
                buf.putInt(8)
                FfiConverterTypePrivateString.write(value.v1, buf)
                Unit
            }
        }
    }
}
