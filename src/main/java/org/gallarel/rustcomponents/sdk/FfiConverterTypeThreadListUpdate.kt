/*
 * Converts ThreadListUpdate values to and from a byte buffer. Each value is a 4-byte Int tag from
 * 1 to 11 that names the variant, followed by that variant's fields, which are handed to the item,
 * sequence and UInt converters. read switches on the tag to rebuild the variant, allocationSize
 * adds the tag's 4 bytes to the size of the fields, and write puts the tag and then the fields.
 * All three methods must agree on the tag numbers and on field order, because a mismatch in any of
 * them misreads every byte that follows.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeThreadListUpdate : FfiConverterRustBuffer<ThreadListUpdate> {
    /**
     * getInt consumes the 4-byte tag first, so each branch reads its fields starting just after
     * it. Any other tag, such as 0, a negative value or 12, falls to else and throws, with the
     * position already past the tag.
     */
    override fun read(buf: ByteBuffer): ThreadListUpdate = when (buf.getInt()) {
        // Append and Reset (tag 11) both carry a sequence of items, and only the tag tells them
        // apart.
        1 -> ThreadListUpdate.Append(
            FfiConverterSequenceTypeThreadListItem.read(
                buf,
            ),
        )
        // Clear, PopFront and PopBack have no fields, so the tag alone is their whole encoding.
        2 -> ThreadListUpdate.Clear
        3 -> ThreadListUpdate.PushFront(
            FfiConverterTypeThreadListItem.read(buf),
        )
        4 -> ThreadListUpdate.PushBack(
            FfiConverterTypeThreadListItem.read(buf),
        )
        5 -> ThreadListUpdate.PopFront
        6 -> ThreadListUpdate.PopBack
        // Insert and Set read the UInt index first and then the item, in the same order that write
        // uses. Swapping the two would decode item bytes as an index.
        7 -> ThreadListUpdate.Insert(
            FfiConverterUInt.read(buf),
            FfiConverterTypeThreadListItem.read(buf),
        )
        8 -> ThreadListUpdate.Set(
            FfiConverterUInt.read(buf),
            FfiConverterTypeThreadListItem.read(buf),
        )
        9 -> ThreadListUpdate.Remove(
            FfiConverterUInt.read(buf),
        )
        // Truncate stores a length rather than an index, but it is encoded with the same UInt
        // converter as Remove's index.
        10 -> ThreadListUpdate.Truncate(
            FfiConverterUInt.read(buf),
        )
        11 -> ThreadListUpdate.Reset(
            FfiConverterSequenceTypeThreadListItem.read(
                buf,
            ),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Each branch returns only the size of the variant's fields, and the tag is added below. For
     * example, Clear gives 0, for a total of 4, and Insert gives the index size plus the item
     * size, plus 4.
     */
    override fun allocationSize(value: ThreadListUpdate): ULong = when (value) {
        is ThreadListUpdate.Append -> (
            FfiConverterSequenceTypeThreadListItem.allocationSize(value.values)
            )
        is ThreadListUpdate.Clear -> 0UL
        is ThreadListUpdate.PushFront -> (
            FfiConverterTypeThreadListItem.allocationSize(value.value)
            )
        is ThreadListUpdate.PushBack -> (
            FfiConverterTypeThreadListItem.allocationSize(value.value)
            )
        is ThreadListUpdate.PopFront -> 0UL
        is ThreadListUpdate.PopBack -> 0UL
        is ThreadListUpdate.Insert -> {
            (
                FfiConverterUInt.allocationSize(value.index) +
                    FfiConverterTypeThreadListItem.allocationSize(value.value)
                )
        }
        is ThreadListUpdate.Set -> {
            (
                FfiConverterUInt.allocationSize(value.index) +
                    FfiConverterTypeThreadListItem.allocationSize(value.value)
                )
        }
        is ThreadListUpdate.Remove -> (
            FfiConverterUInt.allocationSize(value.index)
            )
        is ThreadListUpdate.Truncate -> (
            FfiConverterUInt.allocationSize(value.length)
            )
        is ThreadListUpdate.Reset -> (
            FfiConverterSequenceTypeThreadListItem.allocationSize(
                value.values,
            )
            )
    }.let {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        4UL + it
    }

    /**
     * Each branch writes its tag before its fields, and these tags must match the numbers that
     * read switches on.
     */
    override fun write(value: ThreadListUpdate, buf: ByteBuffer) {
        when (value) {
            is ThreadListUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeThreadListItem.write(value.values, buf)
            }
            is ThreadListUpdate.Clear -> buf.putInt(2)
            is ThreadListUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeThreadListItem.write(value.value, buf)
            }
            is ThreadListUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeThreadListItem.write(value.value, buf)
            }
            is ThreadListUpdate.PopFront -> buf.putInt(5)
            is ThreadListUpdate.PopBack -> buf.putInt(6)
            is ThreadListUpdate.Insert -> {
                buf.putInt(7)
                // The index goes before the item, which is the order that read expects for Insert
                // and Set.
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeThreadListItem.write(value.value, buf)
            }
            is ThreadListUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeThreadListItem.write(value.value, buf)
            }
            is ThreadListUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.index, buf)
            }
            is ThreadListUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.length, buf)
            }
            is ThreadListUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeThreadListItem.write(value.values, buf)
            }
        }.let {
            // Makes the `when` an expression so that it has to be exhaustive
        }
    }
}
