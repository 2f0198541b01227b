/*
 * Converts GalleryUploadParameters to and from a ByteBuffer as five fields in a fixed order:
 * optional caption, optional formatted caption, optional mentions, then two optional strings for
 * inReplyTo and extraContentJson. It writes no tag or length of its own, so read, allocationSize
 * and write must keep the same field order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeGalleryUploadParameters: FfiConverterRustBuffer<GalleryUploadParameters> {
    override fun read(buf: ByteBuffer): GalleryUploadParameters {
        // Arguments are read left to right, so the two optional strings after mentions fill
        // inReplyTo and then extraContentJson purely by position, matching the order write uses.
        return GalleryUploadParameters(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterOptionalTypeMentions.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: GalleryUploadParameters) = (
            FfiConverterOptionalString.allocationSize(value.`caption`)
            + FfiConverterOptionalTypeFormattedBody.allocationSize(value.`formattedCaption`)
            + FfiConverterOptionalTypeMentions.allocationSize(value.`mentions`)
            + FfiConverterOptionalString.allocationSize(value.`inReplyTo`)
            + FfiConverterOptionalString.allocationSize(value.`extraContentJson`)
    )

    override fun write(value: GalleryUploadParameters, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`caption`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
        FfiConverterOptionalTypeMentions.write(value.`mentions`, buf)
        FfiConverterOptionalString.write(value.`inReplyTo`, buf)
        FfiConverterOptionalString.write(value.`extraContentJson`, buf)
    }
}
