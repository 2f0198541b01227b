/*
 * Encodes the VirtualTimelineItem variants as a 4-byte Int tag followed by that variant's fields:
 * 1 is DateDivider with its ULong timestamp, 2 is ReadMarker and 3 is TimelineStart. read switches
 * on the tag, write emits the same tags, and allocationSize counts the tag plus any fields.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeVirtualTimelineItem : FfiConverterRustBuffer<VirtualTimelineItem> {
    /**
     * Tags outside 1 to 3 throw, so read and write must agree on the numbering.
     */
    override fun read(buf: ByteBuffer): VirtualTimelineItem = when (buf.getInt()) {
        1 -> VirtualTimelineItem.DateDivider(
            FfiConverterULong.read(buf),
        )
        // ReadMarker and TimelineStart carry no fields, so the tag alone identifies them.
        2 -> VirtualTimelineItem.ReadMarker
        3 -> VirtualTimelineItem.TimelineStart
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: VirtualTimelineItem) = when (value) {
        is VirtualTimelineItem.DateDivider -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL + FfiConverterULong.allocationSize(value.ts)
            )
        is VirtualTimelineItem.ReadMarker -> 4UL
        is VirtualTimelineItem.TimelineStart -> 4UL
    }

    override fun write(value: VirtualTimelineItem, buf: ByteBuffer) {
        when (value) {
            is VirtualTimelineItem.DateDivider -> {
                buf.putInt(1)
                FfiConverterULong.write(value.ts, buf)
                Unit
            }
            is VirtualTimelineItem.ReadMarker -> {
                buf.putInt(2)
                Unit
            }
            is VirtualTimelineItem.TimelineStart -> {
                buf.putInt(3)
                Unit
            }
        }
    }
}
