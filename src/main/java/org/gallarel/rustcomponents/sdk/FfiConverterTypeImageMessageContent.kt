/*
 * Serializes an ImageMessageContent as filename, optional caption, optional formatted caption,
 * media source and optional image info, in one fixed order shared by read, allocationSize and
 * write. Only filename and source use required converters; the other three fields go through
 * optional ones, so any change to a field's optionality must be made in all three methods.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeImageMessageContent : FfiConverterRustBuffer<ImageMessageContent> {
    override fun read(buf: ByteBuffer): ImageMessageContent {
        return ImageMessageContent(
            filename = FfiConverterString.read(buf),
            caption = FfiConverterOptionalString.read(buf),
            formattedCaption = FfiConverterOptionalTypeFormattedBody.read(buf),
            source = FfiConverterTypeMediaSource.read(buf),
            info = FfiConverterOptionalTypeImageInfo.read(buf),
        )
    }

    override fun allocationSize(value: ImageMessageContent) =
        (
            FfiConverterString.allocationSize(value.filename) +
                FfiConverterOptionalString.allocationSize(value.caption) +
                FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption) +
                FfiConverterTypeMediaSource.allocationSize(value.source) +
                FfiConverterOptionalTypeImageInfo.allocationSize(value.info)
        )

    override fun write(
        value: ImageMessageContent,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.filename, buf)
        FfiConverterOptionalString.write(value.caption, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
        // source uses the required converter, unlike the optional fields around it, so every
        // ImageMessageContent written here carries a media source.
        FfiConverterTypeMediaSource.write(value.source, buf)
        FfiConverterOptionalTypeImageInfo.write(value.info, buf)
    }
}
