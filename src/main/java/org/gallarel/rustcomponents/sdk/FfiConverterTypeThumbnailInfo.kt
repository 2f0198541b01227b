/*
 * Encodes ThumbnailInfo as four optional fields in a fixed order: height, width, mimetype, size.
 * read, allocationSize and write all walk that same order, so reordering any one of them breaks
 * decoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeThumbnailInfo : FfiConverterRustBuffer<ThumbnailInfo> {
    override fun read(buf: ByteBuffer): ThumbnailInfo {
        return ThumbnailInfo(
            height = FfiConverterOptionalULong.read(buf),
            width = FfiConverterOptionalULong.read(buf),
            mimetype = FfiConverterOptionalString.read(buf),
            size = FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * The total is just the sum of the four optional fields' sizes, since the record itself has no
     * tag or length prefix.
     */
    override fun allocationSize(value: ThumbnailInfo) = (
        FfiConverterOptionalULong.allocationSize(value.height) +
            FfiConverterOptionalULong.allocationSize(value.width) +
            FfiConverterOptionalString.allocationSize(value.mimetype) +
            FfiConverterOptionalULong.allocationSize(value.size)
        )

    override fun write(value: ThumbnailInfo, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.height, buf)
        FfiConverterOptionalULong.write(value.width, buf)
        FfiConverterOptionalString.write(value.mimetype, buf)
        FfiConverterOptionalULong.write(value.size, buf)
    }
}
