/*
 * Encodes TimelineReadReceiptTracking as a 4-byte int of ordinal plus one, so ALL_EVENTS is 1 and
 * DISABLED is 3.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineReadReceiptTracking: FfiConverterRustBuffer<TimelineReadReceiptTracking> {
    override fun read(buf: ByteBuffer) = try {
        TimelineReadReceiptTracking.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TimelineReadReceiptTracking) = 4UL

    override fun write(value: TimelineReadReceiptTracking, buf: ByteBuffer) {
        // Reordering the enum constants changes these numbers, so the declared order must match
        // whatever reads them.
        buf.putInt(value.ordinal + 1)
    }
}
