/*
 * Serializes TimelineConfiguration as its six fields joined in a fixed order with no prefix:
 * focus, filter, internalIdPrefix, dateDividerMode, trackReadReceipts, reportUtds. Each field goes
 * through its own converter, and the read-receipt converter is imported from the
 * uniffi.matrix_sdk_ui package. Because nothing marks where one field ends, the reader and the
 * writer must agree exactly on order and on each field's encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_ui.FfiConverterTypeTimelineReadReceiptTracking

/**
 * @suppress
 * */
public object FfiConverterTypeTimelineConfiguration : FfiConverterRustBuffer<TimelineConfiguration> {
    /**
     * Kotlin evaluates named arguments in the order they are written, so the buffer is read from
     * top to bottom here. Reordering these lines changes the decoding even though every name still
     * matches.
     */
    override fun read(buf: ByteBuffer): TimelineConfiguration {
        return TimelineConfiguration(
            focus = FfiConverterTypeTimelineFocus.read(buf),
            filter = FfiConverterTypeTimelineFilter.read(buf),
            internalIdPrefix = FfiConverterOptionalString.read(buf),
            dateDividerMode = FfiConverterTypeDateDividerMode.read(buf),
            trackReadReceipts = FfiConverterTypeTimelineReadReceiptTracking.read(buf),
            reportUtds = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: TimelineConfiguration) = (
        FfiConverterTypeTimelineFocus.allocationSize(value.focus) +
            FfiConverterTypeTimelineFilter.allocationSize(value.filter) +
            FfiConverterOptionalString.allocationSize(value.internalIdPrefix) +
            FfiConverterTypeDateDividerMode.allocationSize(value.dateDividerMode) +
            FfiConverterTypeTimelineReadReceiptTracking.allocationSize(value.trackReadReceipts) +
            FfiConverterBoolean.allocationSize(value.reportUtds)
        )

    /**
     * The writes mirror read's order. A field added to the record must go at the same position in
     * read, allocationSize and write.
     */
    override fun write(value: TimelineConfiguration, buf: ByteBuffer) {
        FfiConverterTypeTimelineFocus.write(value.focus, buf)
        FfiConverterTypeTimelineFilter.write(value.filter, buf)
        FfiConverterOptionalString.write(value.internalIdPrefix, buf)
        FfiConverterTypeDateDividerMode.write(value.dateDividerMode, buf)
        FfiConverterTypeTimelineReadReceiptTracking.write(value.trackReadReceipts, buf)
        FfiConverterBoolean.write(value.reportUtds, buf)
    }
}
