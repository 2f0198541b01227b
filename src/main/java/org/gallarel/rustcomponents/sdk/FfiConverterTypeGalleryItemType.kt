package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * The tag numbering differs from GalleryItemInfo. Here it is 1 Image, 2 Audio, 3 Video, 4 File and
 * 5 Other, so the two converters' tags cannot be used interchangeably.
 */
object FfiConverterTypeGalleryItemType: FfiConverterRustBuffer<GalleryItemType> {
    override fun read(buf: ByteBuffer): GalleryItemType {
        return when(buf.getInt()) {
            1 -> GalleryItemType.Image(
                FfiConverterTypeImageMessageContent.read(buf),
            )
            2 -> GalleryItemType.Audio(
                FfiConverterTypeAudioMessageContent.read(buf),
            )
            3 -> GalleryItemType.Video(
                FfiConverterTypeVideoMessageContent.read(buf),
            )
            4 -> GalleryItemType.File(
                FfiConverterTypeFileMessageContent.read(buf),
            )
            // Other holds two plain strings, read as itemtype and then body. Because both use the
            // same converter, reordering them would swap the values without any error.
            5 -> GalleryItemType.Other(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each total is 4 bytes for the tag plus the wrapped content. For Other it is 4 plus the sizes
     * of the two strings.
     */
    override fun allocationSize(value: GalleryItemType) = when(value) {
        is GalleryItemType.Image -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeImageMessageContent.allocationSize(value.`content`)
            )
        }
        is GalleryItemType.Audio -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeAudioMessageContent.allocationSize(value.`content`)
            )
        }
        is GalleryItemType.Video -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeVideoMessageContent.allocationSize(value.`content`)
            )
        }
        is GalleryItemType.File -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeFileMessageContent.allocationSize(value.`content`)
            )
        }
        is GalleryItemType.Other -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`itemtype`)
                + FfiConverterString.allocationSize(value.`body`)
            )
        }
    }

    /**
     * Writes the tag first, then the fields in the same order read consumes them.
     */
    override fun write(value: GalleryItemType, buf: ByteBuffer) {
        when(value) {
            is GalleryItemType.Image -> {
                buf.putInt(1)
                FfiConverterTypeImageMessageContent.write(value.`content`, buf)
                Unit
            }
            is GalleryItemType.Audio -> {
                buf.putInt(2)
                FfiConverterTypeAudioMessageContent.write(value.`content`, buf)
                Unit
            }
            is GalleryItemType.Video -> {
                buf.putInt(3)
                FfiConverterTypeVideoMessageContent.write(value.`content`, buf)
                Unit
            }
            is GalleryItemType.File -> {
                buf.putInt(4)
                FfiConverterTypeFileMessageContent.write(value.`content`, buf)
                Unit
            }
            is GalleryItemType.Other -> {
                buf.putInt(5)
                FfiConverterString.write(value.`itemtype`, buf)
                FfiConverterString.write(value.`body`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures exhaustivity */ }
    }
}
