package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The wire form is a 4-byte Int tag from 1 to 7, followed by that variant's fields. read,
 * allocationSize and write must agree on every tag number and field order.
 */
public object FfiConverterTypeRoomListError : FfiConverterRustBuffer<RoomListException> {
    override fun read(buf: ByteBuffer): RoomListException {
        
            // The tag is consumed first and picks the variant. Its fields are then read in
            // declaration order. A tag outside 1..7 throws RuntimeException.
            return when(buf.getInt()) {
            1 -> RoomListException.SlidingSync(
                FfiConverterString.read(buf),
                )
            2 -> RoomListException.UnknownList(
                FfiConverterString.read(buf),
                )
            3 -> RoomListException.InputCannotBeApplied(
                )
            4 -> RoomListException.RoomNotFound(
                FfiConverterString.read(buf),
                )
            5 -> RoomListException.InvalidRoomId(
                FfiConverterString.read(buf),
                )
            6 -> RoomListException.EventCache(
                FfiConverterString.read(buf),
                )
            // There are two fields in this order: the expected membership sequence, then the
            // actual membership.
            7 -> RoomListException.IncorrectRoomMembership(
                FfiConverterSequenceTypeMembership.read(buf),
                FfiConverterTypeMembership.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * For example, InputCannotBeApplied needs only the 4-byte tag. Every other variant adds the
     * sizes of its own fields on top of those 4 bytes.
     */
    override fun allocationSize(value: RoomListException): ULong {
        return when(value) {
            is RoomListException.SlidingSync -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`error`)
            )
            is RoomListException.UnknownList -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`listName`)
            )
            is RoomListException.InputCannotBeApplied -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is RoomListException.RoomNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`roomName`)
            )
            is RoomListException.InvalidRoomId -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`error`)
            )
            is RoomListException.EventCache -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`error`)
            )
            is RoomListException.IncorrectRoomMembership -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterSequenceTypeMembership.allocationSize(value.`expected`)
                + FfiConverterTypeMembership.allocationSize(value.`actual`)
            )
        }
    }

    /**
     * These tags must match the ones read expects. Changing a number here alone would make the
     * other side decode a different variant.
     */
    override fun write(value: RoomListException, buf: ByteBuffer) {
        when(value) {
            is RoomListException.SlidingSync -> {
                buf.putInt(1)
                Unit
                FfiConverterString.write(value.`error`, buf)
                Unit
            }
            is RoomListException.UnknownList -> {
                buf.putInt(2)
                Unit
                FfiConverterString.write(value.`listName`, buf)
                Unit
            }
            is RoomListException.InputCannotBeApplied -> {
                buf.putInt(3)
                Unit
            }
            is RoomListException.RoomNotFound -> {
                buf.putInt(4)
                Unit
                FfiConverterString.write(value.`roomName`, buf)
                Unit
            }
            is RoomListException.InvalidRoomId -> {
                buf.putInt(5)
                Unit
                FfiConverterString.write(value.`error`, buf)
                Unit
            }
            is RoomListException.EventCache -> {
                buf.putInt(6)
                Unit
                FfiConverterString.write(value.`error`, buf)
                Unit
            }
            is RoomListException.IncorrectRoomMembership -> {
                // expected is written before actual, matching the order read consumes them.
                buf.putInt(7)
                Unit
                FfiConverterSequenceTypeMembership.write(value.`expected`, buf)
                FfiConverterTypeMembership.write(value.`actual`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
