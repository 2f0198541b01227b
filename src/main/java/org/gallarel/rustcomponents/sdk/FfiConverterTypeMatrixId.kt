/*
 * Encodes each MatrixId variant as a 4-byte tag followed by its string fields. read switches on
 * the tag, allocationSize adds 4 to the string sizes, and write emits the same tag and fields. Tag
 * numbers and field order in read and write must stay in step, because nothing else in the buffer
 * marks which variant or field comes next.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMatrixId : FfiConverterRustBuffer<MatrixId>{
    override fun read(buf: ByteBuffer): MatrixId {
        // Tags run from 1 to 5 in this order: Room, RoomAlias, User, EventOnRoomId,
        // EventOnRoomAlias. Any other value throws.
        return when(buf.getInt()) {
            1 -> MatrixId.Room(
                FfiConverterString.read(buf),
                )
            2 -> MatrixId.RoomAlias(
                FfiConverterString.read(buf),
                )
            3 -> MatrixId.User(
                FfiConverterString.read(buf),
                )
            // Two strings are read in sequence, the room ID first and then the event ID, matching
            // the order write uses.
            4 -> MatrixId.EventOnRoomId(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            // The alias is read first, then the event ID.
            5 -> MatrixId.EventOnRoomAlias(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // Each variant is prefixed by a 4-byte discriminant
    override fun allocationSize(value: MatrixId) = when(value) {
        is MatrixId.Room -> (
                4UL +
                FfiConverterString.allocationSize(value.id)
        )
        is MatrixId.RoomAlias -> (
                4UL +
                FfiConverterString.allocationSize(value.alias)
        )
        is MatrixId.User -> (
                4UL +
                FfiConverterString.allocationSize(value.id)
        )
        is MatrixId.EventOnRoomId -> (
                4UL +
                FfiConverterString.allocationSize(value.roomId) +
                FfiConverterString.allocationSize(value.eventId)
        )
        is MatrixId.EventOnRoomAlias -> (
                4UL +
                FfiConverterString.allocationSize(value.alias) +
                FfiConverterString.allocationSize(value.eventId)
        )
    }

    /**
     * For example, a User is written as putInt(3) followed by its id string, and read maps tag 3
     * back to MatrixId.User.
     */
    override fun write(value: MatrixId, buf: ByteBuffer){
        when(value) {
            is MatrixId.Room -> {
                buf.putInt(1)
                FfiConverterString.write(value.id, buf)
                Unit
            }
            is MatrixId.RoomAlias -> {
                buf.putInt(2)
                FfiConverterString.write(value.alias, buf)
                Unit
            }
            is MatrixId.User -> {
                buf.putInt(3)
                FfiConverterString.write(value.id, buf)
                Unit
            }
            is MatrixId.EventOnRoomId -> {
                buf.putInt(4)
                FfiConverterString.write(value.roomId, buf)
                FfiConverterString.write(value.eventId, buf)
                Unit
            }
            is MatrixId.EventOnRoomAlias -> {
                buf.putInt(5)
                FfiConverterString.write(value.alias, buf)
                FfiConverterString.write(value.eventId, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
