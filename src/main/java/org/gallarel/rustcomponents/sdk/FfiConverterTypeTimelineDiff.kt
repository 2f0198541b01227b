/*
 * Converts TimelineDiff values to and from a byte buffer as a 4-byte integer tag followed by the
 * fields of the chosen variant, each encoded by its own converter. read switches on the tag, write
 * emits the tag and then the fields, and allocationSize adds 4 bytes for the tag to the sizes of
 * those fields. The three methods must agree on both the tag numbers and the field order, or a
 * written buffer will be read back as the wrong variant or with its fields misaligned.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineDiff : FfiConverterRustBuffer<TimelineDiff> {
    /**
     * The tag is consumed first, so the buffer position must sit at the start of an encoded diff.
     * Each branch then reads only that variant's fields, leaving the position just past them for
     * the next value. An unrecognised tag throws rather than returning a guessed variant.
     */
    override fun read(buf: ByteBuffer): TimelineDiff =
        when (buf.getInt()) {
            1 -> TimelineDiff.Append(
                FfiConverterSequenceTypeTimelineItem.read(buf),
            )

            // Clear, PopFront and PopBack carry no fields, so only the tag is consumed and the
            // shared objects are returned.
            2 -> TimelineDiff.Clear
            3 -> TimelineDiff.PushFront(
                FfiConverterTypeTimelineItem.read(buf),
            )

            4 -> TimelineDiff.PushBack(
                FfiConverterTypeTimelineItem.read(buf),
            )

            5 -> TimelineDiff.PopFront
            6 -> TimelineDiff.PopBack
            // Insert and Set read the index before the item, matching the order that write uses
            // for tags 7 and 8.
            7 -> TimelineDiff.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeTimelineItem.read(buf),
            )

            8 -> TimelineDiff.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeTimelineItem.read(buf),
            )

            9 -> TimelineDiff.Remove(
                FfiConverterUInt.read(buf),
            )

            10 -> TimelineDiff.Truncate(
                FfiConverterUInt.read(buf),
            )

            11 -> TimelineDiff.Reset(
                FfiConverterSequenceTypeTimelineItem.read(buf),
            )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Sizes the output of write. The 4UL in every branch is the tag, so variants without fields
     * need exactly 4 bytes. For an Insert the total is the index's size plus the item's size plus
     * 4. A caller that sizes a buffer from this and then writes into it relies on the two staying
     * equal.
     */
    override fun allocationSize(value: TimelineDiff) =
        when (value) {
            is TimelineDiff.Append -> {
                (
                    FfiConverterSequenceTypeTimelineItem.allocationSize(value.values)
                        + 4UL
                )
            }

            is TimelineDiff.Clear -> 4UL
            is TimelineDiff.PushFront -> {
                (
                    FfiConverterTypeTimelineItem.allocationSize(value.value)
                        + 4UL
                )
            }

            is TimelineDiff.PushBack -> {
                (
                    FfiConverterTypeTimelineItem.allocationSize(value.value)
                        + 4UL
                )
            }

            is TimelineDiff.PopFront -> 4UL
            is TimelineDiff.PopBack -> 4UL
            is TimelineDiff.Insert -> {
                (
                    FfiConverterUInt.allocationSize(value.index)
                        + FfiConverterTypeTimelineItem.allocationSize(
                            value.value,
                        )
                        + 4UL
                )
            }

            is TimelineDiff.Set -> {
                (
                    FfiConverterUInt.allocationSize(value.index)
                        + FfiConverterTypeTimelineItem.allocationSize(
                            value.value,
                        )
                        + 4UL
                )
            }

            is TimelineDiff.Remove -> {
                (
                    FfiConverterUInt.allocationSize(value.index)
                        + 4UL
                )
            }

            is TimelineDiff.Truncate -> {
                (
                    FfiConverterUInt.allocationSize(value.length)
                        + 4UL
                )
            }

            is TimelineDiff.Reset -> {
                (
                    FfiConverterSequenceTypeTimelineItem.allocationSize(value.values)
                        + 4UL
                )
            }
        }

    /**
     * Each branch writes the tag that read maps back to the same variant. For example, Remove
     * writes 9 and then its index, and Truncate writes 10 and then its length.
     */
    override fun write(
        value: TimelineDiff,
        buf: ByteBuffer,
    ) {
        when (value) {
            is TimelineDiff.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeTimelineItem.write(value.values, buf)
                Unit
            }

            is TimelineDiff.Clear -> {
                buf.putInt(2)
                Unit
            }

            is TimelineDiff.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeTimelineItem.write(value.value, buf)
                Unit
            }

            is TimelineDiff.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeTimelineItem.write(value.value, buf)
                Unit
            }

            is TimelineDiff.PopFront -> {
                buf.putInt(5)
                Unit
            }

            is TimelineDiff.PopBack -> {
                buf.putInt(6)
                Unit
            }

            is TimelineDiff.Insert -> {
                buf.putInt(7)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeTimelineItem.write(value.value, buf)
                Unit
            }

            is TimelineDiff.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeTimelineItem.write(value.value, buf)
                Unit
            }

            is TimelineDiff.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.index, buf)
                Unit
            }

            is TimelineDiff.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.length, buf)
                Unit
            }

            is TimelineDiff.Reset -> {
                buf.putInt(11)
                // Reset and Append encode the same payload, a sequence of items, and differ only
                // in their tag (11 versus 1), so the tag alone tells them apart.
                FfiConverterSequenceTypeTimelineItem.write(value.values, buf)
                Unit
            }
        }
    }
}
