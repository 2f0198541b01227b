/*
 * Encodes and decodes SearchServiceResultsUpdate values for a RustBuffer byte stream, as a 4-byte
 * Int tag followed by the chosen variant's fields. read switches on the tag and hands each field
 * to the converters for result sequences, single results and UInt. allocationSize adds the tag to
 * those converters' sizes so a buffer can be sized before write, and write emits the tag and then
 * the same fields. All three methods must keep the same tag numbers and field order, since the
 * stream carries no field names and no per-variant length.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSearchServiceResultsUpdate : FfiConverterRustBuffer<SearchServiceResultsUpdate> {
    override fun read(buf: ByteBuffer): SearchServiceResultsUpdate {
        
            // Reading must start at a tag boundary: getInt consumes 4 bytes, and tags 1 through 11
            // match the numbers write emits. Any other value reaches the else branch and throws,
            // with the buffer position already moved past the tag.
            return when(buf.getInt()) {
            1 -> SearchServiceResultsUpdate.Append(
                FfiConverterSequenceTypeSearchServiceResult.read(buf),
                )
            2 -> SearchServiceResultsUpdate.Clear
            3 -> SearchServiceResultsUpdate.PushFront(
                FfiConverterTypeSearchServiceResult.read(buf),
                )
            4 -> SearchServiceResultsUpdate.PushBack(
                FfiConverterTypeSearchServiceResult.read(buf),
                )
            5 -> SearchServiceResultsUpdate.PopFront
            6 -> SearchServiceResultsUpdate.PopBack
            // Insert and Set read the UInt index before the result, the same order write uses;
            // reading them the other way round would misplace every byte that follows.
            7 -> SearchServiceResultsUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSearchServiceResult.read(buf),
                )
            8 -> SearchServiceResultsUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSearchServiceResult.read(buf),
                )
            9 -> SearchServiceResultsUpdate.Remove(
                FfiConverterUInt.read(buf),
                )
            10 -> SearchServiceResultsUpdate.Truncate(
                FfiConverterUInt.read(buf),
                )
            11 -> SearchServiceResultsUpdate.Reset(
                FfiConverterSequenceTypeSearchServiceResult.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * Each case counts 4 bytes for the tag plus its fields' sizes, taken from the same converters
     * write uses. Clear, PopFront and PopBack carry no fields and come to 4 in total, while Insert
     * comes to 4 plus the index's size plus the result's size.
     */
    override fun allocationSize(value: SearchServiceResultsUpdate): ULong {
        return when(value) {
            is SearchServiceResultsUpdate.Append -> (
                4UL
                + FfiConverterSequenceTypeSearchServiceResult.allocationSize(value.values)
            )
            is SearchServiceResultsUpdate.Clear -> (
                4UL
                
            )
            is SearchServiceResultsUpdate.PushFront -> (
                4UL
                + FfiConverterTypeSearchServiceResult.allocationSize(value.value)
            )
            is SearchServiceResultsUpdate.PushBack -> (
                4UL
                + FfiConverterTypeSearchServiceResult.allocationSize(value.value)
            )
            is SearchServiceResultsUpdate.PopFront -> (
                4UL
                
            )
            is SearchServiceResultsUpdate.PopBack -> (
                4UL
                
            )
            is SearchServiceResultsUpdate.Insert -> (
                4UL
                + FfiConverterUInt.allocationSize(value.index)
                + FfiConverterTypeSearchServiceResult.allocationSize(value.value)
            )
            is SearchServiceResultsUpdate.Set -> (
                4UL
                + FfiConverterUInt.allocationSize(value.index)
                + FfiConverterTypeSearchServiceResult.allocationSize(value.value)
            )
            is SearchServiceResultsUpdate.Remove -> (
                4UL
                + FfiConverterUInt.allocationSize(value.index)
            )
            is SearchServiceResultsUpdate.Truncate -> (
                4UL
                + FfiConverterUInt.allocationSize(value.length)
            )
            is SearchServiceResultsUpdate.Reset -> (
                4UL
                + FfiConverterSequenceTypeSearchServiceResult.allocationSize(value.values)
            )
        }
    }

    /**
     * Mirrors read: each putInt tag is the number read maps back to that variant, and each field
     * follows in the order read consumes it.
     */
    override fun write(value: SearchServiceResultsUpdate, buf: ByteBuffer) {
        when(value) {
            is SearchServiceResultsUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeSearchServiceResult.write(value.values, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Clear -> {
                buf.putInt(2)
                Unit
            }
            is SearchServiceResultsUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeSearchServiceResult.write(value.value, buf)
                Unit
            }
            is SearchServiceResultsUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeSearchServiceResult.write(value.value, buf)
                Unit
            }
            is SearchServiceResultsUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is SearchServiceResultsUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is SearchServiceResultsUpdate.Insert -> {
                buf.putInt(7)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeSearchServiceResult.write(value.value, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeSearchServiceResult.write(value.value, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.index, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.length, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Reset -> {
                // Reset and Append both carry a result sequence and differ only in their tag, 11
                // versus 1, so the tag alone tells a reader which one was sent.
                buf.putInt(11)
                FfiConverterSequenceTypeSearchServiceResult.write(value.values, buf)
                Unit
            }
        }
    }
}
