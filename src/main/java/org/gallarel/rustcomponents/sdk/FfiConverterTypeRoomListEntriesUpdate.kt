/*
 * Converts updates to a list of rooms to and from a byte buffer, using a 4-byte tag from 1 to 11
 * followed by the variant's fields. read picks the variant by tag and reads its fields through the
 * room, unsigned-int and room-sequence converters. write emits the same tag and fields in the same
 * order, and allocationSize adds up their sizes. The methods share no state, so their tag numbers
 * and field order are the only contract between them.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeRoomListEntriesUpdate : FfiConverterRustBuffer<RoomListEntriesUpdate> {
    override fun read(buf: ByteBuffer): RoomListEntriesUpdate {
        // The tag is consumed first. Clear, PopFront and PopBack (tags 2, 5 and 6) carry nothing
        // after it, so each uses exactly 4 bytes.
        return when (buf.getInt()) {
            1 -> RoomListEntriesUpdate.Append(
                FfiConverterSequenceTypeRoom.read(
                    buf,
                ),
            )
            2 -> RoomListEntriesUpdate.Clear
            3 -> RoomListEntriesUpdate.PushFront(
                FfiConverterTypeRoom.read(
                    buf,
                ),
            )
            4 -> RoomListEntriesUpdate.PushBack(
                FfiConverterTypeRoom.read(
                    buf,
                ),
            )
            5 -> RoomListEntriesUpdate.PopFront
            6 -> RoomListEntriesUpdate.PopBack
            // Insert and Set read the index before the room, matching write; swapping the two
            // reads would take the room's leading bytes as the index.
            7 -> RoomListEntriesUpdate.Insert(
                FfiConverterUInt.read(
                    buf,
                ),
                FfiConverterTypeRoom.read(buf),
            )
            8 -> RoomListEntriesUpdate.Set(
                FfiConverterUInt.read(
                    buf,
                ),
                FfiConverterTypeRoom.read(buf),
            )
            9 -> RoomListEntriesUpdate.Remove(
                FfiConverterUInt.read(
                    buf,
                ),
            )
            // Truncate's single unsigned int is a length, not an index, but it is encoded the same
            // way as Remove's index.
            10 -> RoomListEntriesUpdate.Truncate(
                FfiConverterUInt.read(
                    buf,
                ),
            )
            // Reset and Append have the same payload shape, a sequence of rooms, and differ only
            // by tag (11 versus 1).
            11 -> RoomListEntriesUpdate.Reset(
                FfiConverterSequenceTypeRoom.read(
                    buf,
                ),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Mirrors write branch by branch. For example, Insert costs 4 for the tag plus the sizes of
     * its index and its room, which is what the two writes in its write branch add.
     */
    override fun allocationSize(value: RoomListEntriesUpdate): ULong = when (value) {
    is RoomListEntriesUpdate.Append -> (
        4UL
            + FfiConverterSequenceTypeRoom.allocationSize(value.`values`)
        )
    is RoomListEntriesUpdate.Clear -> 4UL
    is RoomListEntriesUpdate.PushFront -> (
        4UL
            + FfiConverterTypeRoom.allocationSize(value.`value`)
        )
    is RoomListEntriesUpdate.PushBack -> (
        4UL
            + FfiConverterTypeRoom.allocationSize(value.`value`)
        )
    is RoomListEntriesUpdate.PopFront -> 4UL
    is RoomListEntriesUpdate.PopBack -> 4UL
    is RoomListEntriesUpdate.Insert -> (
        4UL
            + FfiConverterUInt.allocationSize(value.`index`) +
            FfiConverterTypeRoom.allocationSize(value.`value`)
        )
    is RoomListEntriesUpdate.Set -> (
        4UL
            + FfiConverterUInt.allocationSize(value.`index`) +
            FfiConverterTypeRoom.allocationSize(value.`value`)
        )
    is RoomListEntriesUpdate.Remove -> (
        4UL
            + FfiConverterUInt.allocationSize(value.`index`)
        )
    is RoomListEntriesUpdate.Truncate -> (
        4UL
            + FfiConverterUInt.allocationSize(value.`length`)
        )
    is RoomListEntriesUpdate.Reset -> (
        4UL
            + FfiConverterSequenceTypeRoom.allocationSize(value.`values`)
        )
}

    /**
     * Expects at least allocationSize(value) bytes remaining; with a short buffer the put that
     * runs out throws, possibly after earlier fields were already written.
     */
    override fun write(value: RoomListEntriesUpdate, buf: ByteBuffer) {
        when (value) {
            is RoomListEntriesUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeRoom.write(value.`values`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Clear -> {
                buf.putInt(2)
                Unit
            }
            is RoomListEntriesUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeRoom.write(value.`value`, buf)
                Unit
            }
            is RoomListEntriesUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeRoom.write(value.`value`, buf)
                Unit
            }
            is RoomListEntriesUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is RoomListEntriesUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is RoomListEntriesUpdate.Insert -> {
                buf.putInt(7)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeRoom.write(value.`value`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Set -> {
                buf.putInt(8)
                // Set uses the same index-then-room layout as Insert, with tag 8 instead of 7.
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeRoom.write(value.`value`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeRoom.write(value.`values`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
