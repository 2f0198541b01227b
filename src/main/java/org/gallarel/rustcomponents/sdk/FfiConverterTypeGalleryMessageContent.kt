/*
 * Converts GalleryMessageContent to and from a ByteBuffer as three fields with no tag: the body
 * string, the optional formatted body, then the sequence of gallery item types. read,
 * allocationSize and write must list these fields in the same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeGalleryMessageContent: FfiConverterRustBuffer<GalleryMessageContent> {
    override fun read(buf: ByteBuffer): GalleryMessageContent {
        return GalleryMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterSequenceTypeGalleryItemType.read(buf),
        )
    }

    /**
     * The size is the plain sum of the three field sizes, with no extra header bytes.
     */
    override fun allocationSize(value: GalleryMessageContent) = (
            FfiConverterString.allocationSize(value.`body`)
            + FfiConverterOptionalTypeFormattedBody.allocationSize(value.`formatted`)
            + FfiConverterSequenceTypeGalleryItemType.allocationSize(value.`itemtypes`)
    )

    override fun write(value: GalleryMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`body`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formatted`, buf)
        FfiConverterSequenceTypeGalleryItemType.write(value.`itemtypes`, buf)
    }
}
