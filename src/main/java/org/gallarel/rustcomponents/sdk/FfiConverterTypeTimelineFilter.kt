/*
 * Encodes TimelineFilter as a 4-byte tag followed by the variant's data: nothing for All, a
 * sequence of message types for OnlyMessage, or an event filter whose converter comes from the
 * uniffi.matrix_sdk_ui package. read decodes by tag, write produces the same layout, and
 * allocationSize predicts its byte count.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineEventFilter

public object FfiConverterTypeTimelineFilter : FfiConverterRustBuffer<TimelineFilter> {
    override fun read(buf: ByteBuffer): TimelineFilter =
        when (buf.getInt()) {
            // All has no payload, so after the tag the buffer position already points to whatever
            // follows.
            1 -> TimelineFilter.All
            2 -> TimelineFilter.OnlyMessage(
                FfiConverterSequenceTypeRoomMessageEventMessageType.read(buf),
            )

            3 -> TimelineFilter.EventFilter(
                FfiConverterTypeTimelineEventFilter.read(buf),
            )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Every branch counts 4 bytes for the tag, so All always needs exactly 4 and the other two
     * variants need 4 more than their payload.
     */
    override fun allocationSize(value: TimelineFilter) =
        when (value) {
            is TimelineFilter.All -> 4UL
            is TimelineFilter.OnlyMessage -> {
                (
                    FfiConverterSequenceTypeRoomMessageEventMessageType.allocationSize(value.types)
                        + 4UL
                )
            }

            is TimelineFilter.EventFilter -> {
                (
                    FfiConverterTypeTimelineEventFilter.allocationSize(value.filter)
                        + 4UL
                )
            }
        }

    override fun write(
        value: TimelineFilter,
        buf: ByteBuffer,
    ) {
        when (value) {
            is TimelineFilter.All -> {
                buf.putInt(1)
                Unit
            }

            is TimelineFilter.OnlyMessage -> {
                buf.putInt(2)
                FfiConverterSequenceTypeRoomMessageEventMessageType.write(value.types, buf)
                Unit
            }

            is TimelineFilter.EventFilter -> {
                buf.putInt(3)
                FfiConverterTypeTimelineEventFilter.write(value.filter, buf)
                Unit
            }
        }
    }
}
