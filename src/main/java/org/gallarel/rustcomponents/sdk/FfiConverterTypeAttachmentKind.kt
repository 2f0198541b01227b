/*
 * Converts the AttachmentKind variants to and from a ByteBuffer by writing a 4-byte tag and then
 * that variant's fields, each through its own converter. read picks the variant from the tag and
 * reads the fields in the order write emits them. allocationSize adds the same parts, so a buffer
 * sized from it fits exactly what write puts in. The tag numbers in read and write must stay
 * aligned, or a value comes back as a different variant.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

@Suppress("UNCHECKED_CAST")
object FfiConverterTypeAttachmentKind : FfiConverterRustBuffer<AttachmentKind> {
    override fun read(buf: ByteBuffer): AttachmentKind {
        // Tags 1 to 5 map to Image, Video, Audio, Voice and File. Any other tag, such as 0 or 6,
        // throws after the tag is consumed and before any field is read.
        return when (buf.getInt()) {
            // Image and Video both follow their info with an optional thumbnail source. Dropping
            // either read would shift every later byte.
            1 -> AttachmentKind.Image(
            FfiConverterTypeImageInfo.read(buf),
            FfiConverterOptionalTypeUploadSource.read(buf),
            )
            2 -> AttachmentKind.Video(
            FfiConverterTypeVideoInfo.read(buf),
            FfiConverterOptionalTypeUploadSource.read(buf),
            )
            3 -> AttachmentKind.Audio(
            FfiConverterTypeAudioInfo.read(buf),
            )
            // Voice reuses the audio info converter, then reads a float sequence as the waveform.
            4 -> AttachmentKind.Voice(
            FfiConverterTypeAudioInfo.read(buf),
            FfiConverterSequenceFloat.read(buf),
            )
            5 -> AttachmentKind.File(
            FfiConverterTypeFileInfo.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // Each variant takes a 4-byte tag plus its fields.
    override fun allocationSize(value: AttachmentKind) = when(value) {
        is AttachmentKind.Image -> (
            4UL
            + FfiConverterTypeImageInfo.allocationSize(value.`imageInfo`)
            + FfiConverterOptionalTypeUploadSource.allocationSize(value.`thumbnailSource`)
        )
        is AttachmentKind.Video -> (
            4UL
            + FfiConverterTypeVideoInfo.allocationSize(value.`videoInfo`)
            + FfiConverterOptionalTypeUploadSource.allocationSize(value.`thumbnailSource`)
        )
        is AttachmentKind.Audio -> (
            4UL
            + FfiConverterTypeAudioInfo.allocationSize(value.`audioInfo`)
        )
        is AttachmentKind.Voice -> (
            4UL
            + FfiConverterTypeAudioInfo.allocationSize(value.`audioInfo`)
            + FfiConverterSequenceFloat.allocationSize(value.`waveform`)
        )
        is AttachmentKind.File -> (
            4UL
            + FfiConverterTypeFileInfo.allocationSize(value.`fileInfo`)
        )
    }

    /**
     * The field order in each branch must match read exactly, since nothing in the stream marks
     * where one field ends.
     */
    override fun write(value: AttachmentKind, buf: ByteBuffer) {
        when(value) {
            is AttachmentKind.Image -> {
                // Tag 1 pairs with the Image case in read. Renumbering only one side would decode
                // an Image as another variant.
                buf.putInt(1)
                FfiConverterTypeImageInfo.write(value.`imageInfo`, buf)
                FfiConverterOptionalTypeUploadSource.write(value.`thumbnailSource`, buf)
                Unit
            }
            is AttachmentKind.Video -> {
                buf.putInt(2)
                FfiConverterTypeVideoInfo.write(value.`videoInfo`, buf)
                FfiConverterOptionalTypeUploadSource.write(value.`thumbnailSource`, buf)
                Unit
            }
            is AttachmentKind.Audio -> {
                buf.putInt(3)
                FfiConverterTypeAudioInfo.write(value.`audioInfo`, buf)
                Unit
            }
            is AttachmentKind.Voice -> {
                // Voice writes tag 4, then the same audio info layout that Audio uses, then the
                // waveform.
                buf.putInt(4)
                FfiConverterTypeAudioInfo.write(value.`audioInfo`, buf)
                FfiConverterSequenceFloat.write(value.`waveform`, buf)
                Unit
            }
            is AttachmentKind.File -> {
                buf.putInt(5)
                FfiConverterTypeFileInfo.write(value.`fileInfo`, buf)
                Unit
            }
        }
    }
}
