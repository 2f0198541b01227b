/*
 * Converts GalleryItemInfo values to and from a ByteBuffer as a 4-byte variant tag followed by
 * that variant's fields in a fixed order. read picks the variant from the tag, allocationSize
 * computes the exact byte count that write will produce, and write emits the tag and then the
 * fields. All three must agree on tag numbers and field order, or the other side of the boundary
 * will misparse the buffer. Image and Video carry one more trailing field than Audio and File: an
 * optional thumbnail source.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeGalleryItemInfo: FfiConverterRustBuffer<GalleryItemInfo> {
    /**
     * Reads the tag Int first, then each field in the order write puts them. Each nested read
     * advances the buffer position, and Kotlin evaluates constructor arguments left to right, so
     * the argument order here is the wire order.
     */
    override fun read(buf: ByteBuffer): GalleryItemInfo {
        // Any tag other than 1 to 4 throws, and by then the 4 tag bytes have already been consumed
        // from the buffer.
        return when(buf.getInt()) {
            // Tag 1 is Audio: audio info, upload source, then three optionals, which write fills
            // from caption, formattedCaption and extraContentJson.
            1 -> GalleryItemInfo.Audio(
                FfiConverterTypeAudioInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                (FfiConverterOptionalString.read(buf)),
                (FfiConverterOptionalTypeFormattedBody.read(buf)),
                (FfiConverterOptionalString.read(buf)),
            )
            2 -> GalleryItemInfo.File(
                FfiConverterTypeFileInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                (FfiConverterOptionalString.read(buf)),
                (FfiConverterOptionalTypeFormattedBody.read(buf)),
                (FfiConverterOptionalString.read(buf)),
            )
            // Tag 3 is Image, with six fields. The sixth, read last, is the optional thumbnail
            // source; Video under tag 4 has the same layout.
            3 -> GalleryItemInfo.Image(
                FfiConverterTypeImageInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                (FfiConverterOptionalString.read(buf)),
                (FfiConverterOptionalTypeFormattedBody.read(buf)),
                (FfiConverterOptionalString.read(buf)),
                (FfiConverterOptionalTypeUploadSource.read(buf)),
            )
            4 -> GalleryItemInfo.Video(
                FfiConverterTypeVideoInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                (FfiConverterOptionalString.read(buf)),
                (FfiConverterOptionalTypeFormattedBody.read(buf)),
                (FfiConverterOptionalString.read(buf)),
                (FfiConverterOptionalTypeUploadSource.read(buf)),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Returns a ULong. Each branch adds 4 bytes for the tag to the size each field converter
     * reports. For example, an Audio value whose five fields need 10, 8, 1, 1 and 1 bytes gives 4
     * + 21 = 25 bytes.
     */
    override fun allocationSize(value: GalleryItemInfo) = when(value) {
        is GalleryItemInfo.Audio -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAudioInfo.allocationSize(value.audioInfo)
                + FfiConverterTypeUploadSource.allocationSize(value.source)
                + FfiConverterOptionalString.allocationSize(value.caption)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption)
                + FfiConverterOptionalString.allocationSize(value.extraContentJson)
            )
        }
        is GalleryItemInfo.File -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeFileInfo.allocationSize(value.fileInfo)
                + FfiConverterTypeUploadSource.allocationSize(value.source)
                + FfiConverterOptionalString.allocationSize(value.caption)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption)
                + FfiConverterOptionalString.allocationSize(value.extraContentJson)
            )
        }
        is GalleryItemInfo.Image -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeImageInfo.allocationSize(value.imageInfo)
                + FfiConverterTypeUploadSource.allocationSize(value.source)
                + FfiConverterOptionalString.allocationSize(value.caption)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption)
                + FfiConverterOptionalString.allocationSize(value.extraContentJson)
                + FfiConverterOptionalTypeUploadSource.allocationSize(value.thumbnailSource)
            )
        }
        is GalleryItemInfo.Video -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeVideoInfo.allocationSize(value.videoInfo)
                + FfiConverterTypeUploadSource.allocationSize(value.source)
                + FfiConverterOptionalString.allocationSize(value.caption)
                + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption)
                + FfiConverterOptionalString.allocationSize(value.extraContentJson)
                + FfiConverterOptionalTypeUploadSource.allocationSize(value.thumbnailSource)
            )
        }
    }

    /**
     * Tags here must match read: Audio 1, File 2, Image 3, Video 4. Changing one number on only
     * one side makes read build the wrong variant or throw.
     */
    override fun write(value: GalleryItemInfo, buf: ByteBuffer) {
        when(value) {
            is GalleryItemInfo.Audio -> {
                buf.putInt(1)
                // Fields follow the tag in the same order read consumes them and allocationSize
                // counts them.
                FfiConverterTypeAudioInfo.write(value.audioInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.write(value.extraContentJson, buf)
            }
            is GalleryItemInfo.File -> {
                buf.putInt(2)
                FfiConverterTypeFileInfo.write(value.fileInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.write(value.extraContentJson, buf)
            }
            is GalleryItemInfo.Image -> {
                buf.putInt(3)
                FfiConverterTypeImageInfo.write(value.imageInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.write(value.extraContentJson, buf)
                // The thumbnail is written last for Image, after extraContentJson, so it lines up
                // with the sixth argument in read.
                FfiConverterOptionalTypeUploadSource.write(value.thumbnailSource, buf)
            }
            is GalleryItemInfo.Video -> {
                buf.putInt(4)
                FfiConverterTypeVideoInfo.write(value.videoInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalString.write(value.caption, buf)
                FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
                FfiConverterOptionalString.write(value.extraContentJson, buf)
                // The thumbnail is written last for Video as well, keeping the Video layout
                // identical to Image apart from its info field and tag.
                FfiConverterOptionalTypeUploadSource.write(value.thumbnailSource, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures exhaustivity */ }
    }
}
