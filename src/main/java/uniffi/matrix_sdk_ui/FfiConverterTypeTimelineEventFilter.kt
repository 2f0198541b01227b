/*
 * Converts TimelineEventFilter to and from a byte buffer as a 4-byte tag, 1 for Include and 2 for
 * Exclude, followed by the event-type list handled by FfiConverterSequenceString.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineEventFilter : FfiConverterRustBuffer<TimelineEventFilter> {
    override fun read(buf: ByteBuffer): TimelineEventFilter {
        // The tag is read first, so the list is read from the bytes right after it; any other tag,
        // such as 0 or 3, throws.
        return when (buf.getInt()) {
            1 -> TimelineEventFilter.Include(
                FfiConverterSequenceString.read(buf),
            )
            2 -> TimelineEventFilter.Exclude(
                FfiConverterSequenceString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Both variants take 4 bytes for the tag plus the list's own size, matching what write emits.
     */
    override fun allocationSize(value: TimelineEventFilter): ULong {
        return when (value) {
            is TimelineEventFilter.Include -> 4UL + FfiConverterSequenceString.allocationSize(value.`eventTypes`)
            is TimelineEventFilter.Exclude -> 4UL + FfiConverterSequenceString.allocationSize(value.`eventTypes`)
        }
    }

    /**
     * The tags written here must stay equal to those read maps back; the exhaustive when makes a
     * new variant fail to compile until it gets a branch.
     */
    override fun write(value: TimelineEventFilter, buf: ByteBuffer) {
        when (value) {
            is TimelineEventFilter.Include -> {
                buf.putInt(1)
                FfiConverterSequenceString.write(value.`eventTypes`, buf)
            }
            is TimelineEventFilter.Exclude -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.`eventTypes`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
