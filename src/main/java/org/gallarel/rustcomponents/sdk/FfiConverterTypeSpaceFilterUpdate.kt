/*
 * Turns SpaceFilterUpdate values into bytes in a ByteBuffer and back again. Each value is a 4-byte
 * int tag naming the variant, followed by that variant's fields in declaration order, and each
 * field goes through its own converter. allocationSize gives the byte count write will produce, so
 * a caller can size the buffer first. read then takes the same layout back from the buffer's
 * current position. All three methods share one tag numbering from 1 to 11 and must change
 * together, or later reads fall out of step with the bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Holds no state; each call works only on the buffer it is given and moves that buffer's position
 * forward.
 */
public object FfiConverterTypeSpaceFilterUpdate: FfiConverterRustBuffer<SpaceFilterUpdate> {
    override fun read(buf: ByteBuffer): SpaceFilterUpdate {
        // getInt takes the 4-byte tag and moves past it, so the field converters below start at
        // the first payload byte; a tag outside 1..11, such as 0 or 12, ends in RuntimeException.
        return when(buf.getInt()) {
            1 -> SpaceFilterUpdate.Append(
                FfiConverterSequenceTypeSpaceFilter.read(buf),
                )
            // Clear, PopFront and PopBack carry no payload, so nothing follows the tag and the
            // single shared object is returned.
            2 -> SpaceFilterUpdate.Clear
            3 -> SpaceFilterUpdate.PushFront(
                FfiConverterTypeSpaceFilter.read(buf),
                )
            4 -> SpaceFilterUpdate.PushBack(
                FfiConverterTypeSpaceFilter.read(buf),
                )
            5 -> SpaceFilterUpdate.PopFront
            6 -> SpaceFilterUpdate.PopBack
            // Insert and Set read the index before the element, the same order write uses;
            // swapping them would decode element bytes as an index.
            7 -> SpaceFilterUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceFilter.read(buf),
                )
            8 -> SpaceFilterUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceFilter.read(buf),
                )
            9 -> SpaceFilterUpdate.Remove(
                FfiConverterUInt.read(buf),
                )
            10 -> SpaceFilterUpdate.Truncate(
                FfiConverterUInt.read(buf),
                )
            11 -> SpaceFilterUpdate.Reset(
                FfiConverterSequenceTypeSpaceFilter.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is 4 bytes for the tag plus each field's own size: Clear is exactly 4, and Remove
     * is 4 plus whatever FfiConverterUInt reports for its index. The when has no else, so the type
     * must be sealed and a new variant will not compile here until it is added.
     */
    override fun allocationSize(value: SpaceFilterUpdate) = when(value) {
        is SpaceFilterUpdate.Append -> (
            4UL
            + FfiConverterSequenceTypeSpaceFilter.allocationSize(value.`values`)
        )
        is SpaceFilterUpdate.Clear -> (
            4UL

        )
        is SpaceFilterUpdate.PushFront -> (
            4UL
            + FfiConverterTypeSpaceFilter.allocationSize(value.`value`)
        )
        is SpaceFilterUpdate.PushBack -> (
            4UL
            + FfiConverterTypeSpaceFilter.allocationSize(value.`value`)
        )
        is SpaceFilterUpdate.PopFront -> (
            4UL

        )
        is SpaceFilterUpdate.PopBack -> (
            4UL

        )
        is SpaceFilterUpdate.Insert -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`index`)
            + FfiConverterTypeSpaceFilter.allocationSize(value.`value`)
        )
        is SpaceFilterUpdate.Set -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`index`)
            + FfiConverterTypeSpaceFilter.allocationSize(value.`value`)
        )
        is SpaceFilterUpdate.Remove -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`index`)
        )
        is SpaceFilterUpdate.Truncate -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`length`)
        )
        is SpaceFilterUpdate.Reset -> (
            4UL
            + FfiConverterSequenceTypeSpaceFilter.allocationSize(value.`values`)
        )
    }
    /**
     * Writes the same tags read expects; the buffer needs at least allocationSize(value) bytes
     * left past its position, since ByteBuffer.putInt throws BufferOverflowException otherwise.
     */
    override fun write(value: SpaceFilterUpdate, buf: ByteBuffer) {
        when(value) {
            is SpaceFilterUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeSpaceFilter.write(value.`values`, buf)
            }
            is SpaceFilterUpdate.Clear -> {
                buf.putInt(2)
                // Unit only gives the branch a value; no payload follows the tag.
                Unit
            }
            is SpaceFilterUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeSpaceFilter.write(value.`value`, buf)
            }
            is SpaceFilterUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeSpaceFilter.write(value.`value`, buf)
            }
            is SpaceFilterUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is SpaceFilterUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is SpaceFilterUpdate.Insert -> {
                buf.putInt(7)
                // The index is written first and the element second, the order read relies on.
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSpaceFilter.write(value.`value`, buf)
            }
            is SpaceFilterUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSpaceFilter.write(value.`value`, buf)
            }
            is SpaceFilterUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
            }
            is SpaceFilterUpdate.Truncate -> {
                buf.putInt(10)
                // Truncate writes its length through the same UInt converter that Remove uses for
                // its index, so both payloads take the same number of bytes.
                FfiConverterUInt.write(value.`length`, buf)
            }
            is SpaceFilterUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeSpaceFilter.write(value.`values`, buf)
            }
        }
    }


}
