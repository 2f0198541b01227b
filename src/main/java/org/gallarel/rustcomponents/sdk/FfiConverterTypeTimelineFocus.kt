/*
 * Encodes TimelineFocus as a 4-byte tag (1 Live, 2 Event, 3 Thread, 4 PinnedEvents) followed by
 * that variant's fields in a fixed order. read rebuilds the variant from the tag, write emits the
 * same tag and fields, and allocationSize sums the field sizes plus 4 for the tag. The thread-mode
 * converter is taken from the uniffi.matrix_sdk_ui package.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineEventFocusThreadMode

public object FfiConverterTypeTimelineFocus : FfiConverterRustBuffer<TimelineFocus> {
    override fun read(buf: ByteBuffer): TimelineFocus =
        when (buf.getInt()) {
            1 -> TimelineFocus.Live(
                FfiConverterBoolean.read(buf),
            )

            // The Event fields must be read as the event ID string, then the UShort context count,
            // then the thread mode, because that is the order write emits them in. Swapping any
            // two would misread every byte after them.
            2 -> TimelineFocus.Event(
                FfiConverterString.read(buf),
                FfiConverterUShort.read(buf),
                FfiConverterTypeTimelineEventFocusThreadMode.read(buf),
            )

            3 -> TimelineFocus.Thread(
                FfiConverterString.read(buf),
            )

            4 -> TimelineFocus.PinnedEvents
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * For an Event the total is the sizes of the event ID, the UShort and the thread mode plus 4,
     * while PinnedEvents needs only the 4-byte tag.
     */
    override fun allocationSize(value: TimelineFocus) =
        when (value) {
            is TimelineFocus.Live -> {
                (
                    FfiConverterBoolean.allocationSize(value.hideThreadedEvents)
                        + 4UL
                )
            }

            is TimelineFocus.Event -> {
                (
                    FfiConverterString.allocationSize(value.eventId)
                        + FfiConverterUShort.allocationSize(value.numContextEvents)
                        + FfiConverterTypeTimelineEventFocusThreadMode.allocationSize(value.threadMode)
                        + 4UL
                )
            }

            is TimelineFocus.Thread -> {
                (
                    FfiConverterString.allocationSize(value.rootEventId)
                        + 4UL
                )
            }

            is TimelineFocus.PinnedEvents -> 4UL
        }

    override fun write(
        value: TimelineFocus,
        buf: ByteBuffer,
    ) {
        when (value) {
            is TimelineFocus.Live -> {
                buf.putInt(1)
                FfiConverterBoolean.write(value.hideThreadedEvents, buf)
                Unit
            }

            is TimelineFocus.Event -> {
                buf.putInt(2)
                FfiConverterString.write(value.eventId, buf)
                FfiConverterUShort.write(value.numContextEvents, buf)
                FfiConverterTypeTimelineEventFocusThreadMode.write(value.threadMode, buf)
                Unit
            }

            is TimelineFocus.Thread -> {
                buf.putInt(3)
                FfiConverterString.write(value.rootEventId, buf)
                Unit
            }

            is TimelineFocus.PinnedEvents -> {
                buf.putInt(4)
                Unit
            }
        }
    }
}
