/*
 * Serializes a VideoInfo as eight optional fields back to back: duration, height, width, mimetype,
 * size, thumbnail info, thumbnail source and blurhash. read, allocationSize and write each walk
 * the fields in this order and hand each one to its optional converter, so adding or moving a
 * field means changing all three together.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeVideoInfo : FfiConverterRustBuffer<VideoInfo> {
    /**
     * Constructor arguments are positional, so this read order must match both the VideoInfo
     * parameter order and the write order below.
     */
    override fun read(buf: ByteBuffer) = VideoInfo(
        FfiConverterOptionalDuration.read(buf),
        FfiConverterOptionalULong.read(buf),
        FfiConverterOptionalULong.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalULong.read(buf),
        FfiConverterOptionalTypeThumbnailInfo.read(buf),
        FfiConverterOptionalTypeMediaSource.read(buf),
        FfiConverterOptionalString.read(buf),
    )

    override fun allocationSize(value: VideoInfo) = (
        FfiConverterOptionalDuration.allocationSize(value.duration) +
            FfiConverterOptionalULong.allocationSize(value.height) +
            FfiConverterOptionalULong.allocationSize(value.width) +
            FfiConverterOptionalString.allocationSize(value.mimetype) +
            FfiConverterOptionalULong.allocationSize(value.size) +
            FfiConverterOptionalTypeThumbnailInfo.allocationSize(value.thumbnailInfo) +
            FfiConverterOptionalTypeMediaSource.allocationSize(value.thumbnailSource) +
            FfiConverterOptionalString.allocationSize(value.blurhash)
        )

    override fun write(value: VideoInfo, buf: ByteBuffer) {
        FfiConverterOptionalDuration.write(value.duration, buf)
        // Height comes before width here and in read; swapping only one side would silently
        // exchange the two values.
        FfiConverterOptionalULong.write(value.height, buf)
        FfiConverterOptionalULong.write(value.width, buf)
        FfiConverterOptionalString.write(value.mimetype, buf)
        FfiConverterOptionalULong.write(value.size, buf)
        FfiConverterOptionalTypeThumbnailInfo.write(value.thumbnailInfo, buf)
        FfiConverterOptionalTypeMediaSource.write(value.thumbnailSource, buf)
        FfiConverterOptionalString.write(value.blurhash, buf)
    }
}
