/*
 * Encodes SpaceListUpdate values into a ByteBuffer and decodes them back, using the same
 * tag-then-fields layout as the filter-update converter but with SpaceRoom elements. write puts
 * down a 4-byte variant tag and then the fields in a fixed order, and allocationSize predicts
 * exactly how many bytes that takes. read reverses the process from the buffer's position. Tags 1
 * to 11 have to mean the same variant in all three methods.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Has no fields; the only state touched is the position of the buffer passed to read or write.
 */
public object FfiConverterTypeSpaceListUpdate: FfiConverterRustBuffer<SpaceListUpdate> {
    override fun read(buf: ByteBuffer): SpaceListUpdate {
        // The tag is consumed first; any value other than 1 through 11 raises RuntimeException,
        // and the payload bytes after it are left unread.
        return when(buf.getInt()) {
            1 -> SpaceListUpdate.Append(
                FfiConverterSequenceTypeSpaceRoom.read(buf),
                )
            // The variants with no data come back as shared objects, with no bytes read after the
            // tag.
            2 -> SpaceListUpdate.Clear
            3 -> SpaceListUpdate.PushFront(
                FfiConverterTypeSpaceRoom.read(buf),
                )
            4 -> SpaceListUpdate.PushBack(
                FfiConverterTypeSpaceRoom.read(buf),
                )
            5 -> SpaceListUpdate.PopFront
            6 -> SpaceListUpdate.PopBack
            // For Insert and Set the UInt index precedes the room; this order mirrors write and
            // must stay the same in both.
            7 -> SpaceListUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceRoom.read(buf),
                )
            8 -> SpaceListUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceRoom.read(buf),
                )
            9 -> SpaceListUpdate.Remove(
                FfiConverterUInt.read(buf),
                )
            10 -> SpaceListUpdate.Truncate(
                FfiConverterUInt.read(buf),
                )
            11 -> SpaceListUpdate.Reset(
                FfiConverterSequenceTypeSpaceRoom.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The total is the 4-byte tag plus the size of each field. For example, PushBack is 4 plus the
     * room's own size, and Append is 4 plus whatever the sequence converter reports for the whole
     * list.
     */
    override fun allocationSize(value: SpaceListUpdate) = when(value) {
        is SpaceListUpdate.Append -> (
            4UL
            + FfiConverterSequenceTypeSpaceRoom.allocationSize(value.`values`)
        )
        is SpaceListUpdate.Clear -> (
            4UL

        )
        is SpaceListUpdate.PushFront -> (
            4UL
            + FfiConverterTypeSpaceRoom.allocationSize(value.`value`)
        )
        is SpaceListUpdate.PushBack -> (
            4UL
            + FfiConverterTypeSpaceRoom.allocationSize(value.`value`)
        )
        is SpaceListUpdate.PopFront -> (
            4UL

        )
        is SpaceListUpdate.PopBack -> (
            4UL

        )
        is SpaceListUpdate.Insert -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`index`)
            + FfiConverterTypeSpaceRoom.allocationSize(value.`value`)
        )
        is SpaceListUpdate.Set -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`index`)
            + FfiConverterTypeSpaceRoom.allocationSize(value.`value`)
        )
        is SpaceListUpdate.Remove -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`index`)
        )
        is SpaceListUpdate.Truncate -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`length`)
        )
        is SpaceListUpdate.Reset -> (
            4UL
            + FfiConverterSequenceTypeSpaceRoom.allocationSize(value.`values`)
        )
    }
    /**
     * The caller must have at least allocationSize(value) bytes free past the buffer's position;
     * each branch writes its tag and then hands the fields to their converters in turn.
     */
    override fun write(value: SpaceListUpdate, buf: ByteBuffer) {
        when(value) {
            is SpaceListUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeSpaceRoom.write(value.`values`, buf)
            }
            is SpaceListUpdate.Clear -> {
                buf.putInt(2)
                // There is no payload, so only the tag is written.
                Unit
            }
            is SpaceListUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeSpaceRoom.write(value.`value`, buf)
            }
            is SpaceListUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeSpaceRoom.write(value.`value`, buf)
            }
            is SpaceListUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is SpaceListUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is SpaceListUpdate.Insert -> {
                buf.putInt(7)
                // Writing the index before the room keeps this in line with the order read
                // expects.
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSpaceRoom.write(value.`value`, buf)
            }
            is SpaceListUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSpaceRoom.write(value.`value`, buf)
            }
            is SpaceListUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
            }
            is SpaceListUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
            }
            is SpaceListUpdate.Reset -> {
                buf.putInt(11)
                // Reset writes a whole room sequence under tag 11, the same layout Append uses
                // under tag 1; only the tag tells them apart.
                FfiConverterSequenceTypeSpaceRoom.write(value.`values`, buf)
            }
        }
    }


}
