/*
 * Converts FileMessageContent by chaining field converters: a required filename string, an
 * optional caption and formatted caption, a required media source and optional file info, in the
 * same order for read, write and allocationSize.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeFileMessageContent: FfiConverterRustBuffer<FileMessageContent> {
    override fun read(buf: ByteBuffer): FileMessageContent {
        return FileMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterTypeMediaSource.read(buf),
            FfiConverterOptionalTypeFileInfo.read(buf),
        )
    }

    /**
     * Sums one term per field written below; a field added to write without a matching term here
     * would leave the allocation short.
     */
    override fun allocationSize(value: FileMessageContent) = (
            FfiConverterString.allocationSize(value.`filename`) +
            FfiConverterOptionalString.allocationSize(value.`caption`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize(value.`formattedCaption`) +
            FfiConverterTypeMediaSource.allocationSize(value.`source`) +
            FfiConverterOptionalTypeFileInfo.allocationSize(value.`info`)
    )

    /**
     * Fields are written in exactly the order read consumes them; source is required, so unlike
     * the fields around it, it goes through the plain MediaSource converter rather than an
     * optional one.
     */
    override fun write(value: FileMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`filename`, buf)
        FfiConverterOptionalString.write(value.`caption`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
        FfiConverterTypeMediaSource.write(value.`source`, buf)
        FfiConverterOptionalTypeFileInfo.write(value.`info`, buf)
    }
}
