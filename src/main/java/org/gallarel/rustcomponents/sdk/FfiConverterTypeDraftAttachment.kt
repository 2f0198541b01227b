package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDraftAttachment : FfiConverterRustBuffer<DraftAttachment> {
    override fun read(buf: ByteBuffer): DraftAttachment {
        // Tags run 1 to 4. The info struct comes first, then the upload source. Only Image and
        // Video add a trailing optional thumbnail source.
        return when(buf.getInt()) {
            1 -> DraftAttachment.Audio(
                FfiConverterTypeAudioInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                )
            2 -> DraftAttachment.File(
                FfiConverterTypeFileInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                )
            3 -> DraftAttachment.Image(
                FfiConverterTypeImageInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                FfiConverterOptionalTypeUploadSource.read(buf),
                )
            4 -> DraftAttachment.Video(
                FfiConverterTypeVideoInfo.read(buf),
                FfiConverterTypeUploadSource.read(buf),
                FfiConverterOptionalTypeUploadSource.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This must equal exactly what write emits for the same value: 4 for the tag plus every
     * field's size. Optional thumbnails are counted through their optional converter even when
     * absent.
     */
    override fun allocationSize(value: DraftAttachment): ULong {
        return when(value) {
            is DraftAttachment.Audio -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeAudioInfo.allocationSize(value.audioInfo)
                    + FfiConverterTypeUploadSource.allocationSize(value.source)
                )
            }
            is DraftAttachment.File -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeFileInfo.allocationSize(value.fileInfo)
                    + FfiConverterTypeUploadSource.allocationSize(value.source)
                )
            }
            is DraftAttachment.Image -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeImageInfo.allocationSize(value.imageInfo)
                    + FfiConverterTypeUploadSource.allocationSize(value.source)
                    + FfiConverterOptionalTypeUploadSource.allocationSize(value.thumbnailSource)
                )
            }
            is DraftAttachment.Video -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeVideoInfo.allocationSize(value.videoInfo)
                    + FfiConverterTypeUploadSource.allocationSize(value.source)
                    + FfiConverterOptionalTypeUploadSource.allocationSize(value.thumbnailSource)
                )
            }
        }
    }

    /**
     * The order here defines the wire layout: tag, info, source, then thumbnail for Image and
     * Video. Read and allocationSize must follow it field for field.
     */
    override fun write(value: DraftAttachment, buf: ByteBuffer) {
        when(value) {
            is DraftAttachment.Audio -> {
                buf.putInt(1)
                FfiConverterTypeAudioInfo.write(value.audioInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                Unit
            }
            is DraftAttachment.File -> {
                buf.putInt(2)
                FfiConverterTypeFileInfo.write(value.fileInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                Unit
            }
            is DraftAttachment.Image -> {
                buf.putInt(3)
                FfiConverterTypeImageInfo.write(value.imageInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalTypeUploadSource.write(value.thumbnailSource, buf)
                Unit
            }
            is DraftAttachment.Video -> {
                buf.putInt(4)
                FfiConverterTypeVideoInfo.write(value.videoInfo, buf)
                FfiConverterTypeUploadSource.write(value.source, buf)
                FfiConverterOptionalTypeUploadSource.write(value.thumbnailSource, buf)
                Unit
            }
        }.let { /* used as an expression so the when must be exhaustive */ }
    }
}
