/*
 * Serializes a VideoMessageContent as filename, optional caption, optional formatted caption, a
 * required media source and optional video info, in that order. Each of the three methods hands
 * every field to its own converter, so the sequence in read, allocationSize and write must stay
 * identical.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeVideoMessageContent : FfiConverterRustBuffer<VideoMessageContent> {
    override fun read(buf: ByteBuffer) = VideoMessageContent(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalTypeFormattedBody.read(buf),
        FfiConverterTypeMediaSource.read(buf),
        FfiConverterOptionalTypeVideoInfo.read(buf),
    )

    override fun allocationSize(value: VideoMessageContent) = (
        FfiConverterString.allocationSize(value.filename) +
            FfiConverterOptionalString.allocationSize(value.caption) +
            FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption) +
            FfiConverterTypeMediaSource.allocationSize(value.source) +
            FfiConverterOptionalTypeVideoInfo.allocationSize(value.info)
        )

    override fun write(value: VideoMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.filename, buf)
        FfiConverterOptionalString.write(value.caption, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
        // Only source goes through a non-optional converter, matching its required position in
        // read.
        FfiConverterTypeMediaSource.write(value.source, buf)
        FfiConverterOptionalTypeVideoInfo.write(value.info, buf)
    }
}
