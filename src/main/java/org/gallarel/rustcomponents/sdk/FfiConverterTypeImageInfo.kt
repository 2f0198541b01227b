/*
 * Serializes an ImageInfo as eight optional fields packed back to back in one buffer, handing each
 * field to its own optional converter. read, allocationSize and write walk the same sequence
 * (height, width, mimetype, size, thumbnailInfo, thumbnailSource, blurhash, isAnimated), so all
 * three must change together whenever a field is added, removed or reordered.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeImageInfo : FfiConverterRustBuffer<ImageInfo> {
    override fun read(buf: ByteBuffer): ImageInfo {
        return ImageInfo(
            height = FfiConverterOptionalULong.read(buf),
            width = FfiConverterOptionalULong.read(buf),
            mimetype = FfiConverterOptionalString.read(buf),
            size = FfiConverterOptionalULong.read(buf),
            thumbnailInfo = FfiConverterOptionalTypeThumbnailInfo.read(buf),
            thumbnailSource = FfiConverterOptionalTypeMediaSource.read(buf),
            blurhash = FfiConverterOptionalString.read(buf),
            isAnimated = FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * The total is the sum of each field's encoded size, so it must cover exactly the fields that
     * write emits, no more and no fewer.
     */
    override fun allocationSize(value: ImageInfo) =
        (
            FfiConverterOptionalULong.allocationSize(value.height) +
                FfiConverterOptionalULong.allocationSize(value.width) +
                FfiConverterOptionalString.allocationSize(value.mimetype) +
                FfiConverterOptionalULong.allocationSize(value.size) +
                FfiConverterOptionalTypeThumbnailInfo.allocationSize(value.thumbnailInfo) +
                FfiConverterOptionalTypeMediaSource.allocationSize(value.thumbnailSource) +
                FfiConverterOptionalString.allocationSize(value.blurhash) +
                FfiConverterOptionalBoolean.allocationSize(value.isAnimated)
        )

    override fun write(
        value: ImageInfo,
        buf: ByteBuffer,
    ) {
        // Height goes before width, matching read. Both use the same converter, so swapping them
        // here alone would still decode without error but would silently exchange the two
        // dimensions.
        FfiConverterOptionalULong.write(value.height, buf)
        FfiConverterOptionalULong.write(value.width, buf)
        FfiConverterOptionalString.write(value.mimetype, buf)
        FfiConverterOptionalULong.write(value.size, buf)
        FfiConverterOptionalTypeThumbnailInfo.write(value.thumbnailInfo, buf)
        FfiConverterOptionalTypeMediaSource.write(value.thumbnailSource, buf)
        FfiConverterOptionalString.write(value.blurhash, buf)
        FfiConverterOptionalBoolean.write(value.isAnimated, buf)
    }
}
