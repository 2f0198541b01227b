/*
 * Encodes TimelineEventFocusThreadMode as a 4-byte int of ordinal plus one: AUTOMATIC is 1 and
 * FORCE_THREAD is 2.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineEventFocusThreadMode: FfiConverterRustBuffer<TimelineEventFocusThreadMode> {
    override fun read(buf: ByteBuffer) = try {
        // Reading 0 gives index -1 and reading 3 gives index 2; both are out of range and rethrown
        // as RuntimeException.
        TimelineEventFocusThreadMode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TimelineEventFocusThreadMode) = 4UL

    override fun write(value: TimelineEventFocusThreadMode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
