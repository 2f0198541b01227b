/*
 * Serializes MsgLikeContent to and from a byte buffer by handing each of its four fields to that
 * field's converter, in a fixed order: kind, in-reply-to details, thread root, then thread
 * summary. allocationSize returns the sum of the four field sizes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeMsgLikeContent: FfiConverterRustBuffer<MsgLikeContent> {
    override fun read(buf: ByteBuffer): MsgLikeContent {
        return MsgLikeContent(
            FfiConverterTypeMsgLikeKind.read(buf),
            FfiConverterOptionalTypeInReplyToDetails.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeThreadSummary.read(buf),
        )
    }

    override fun allocationSize(value: MsgLikeContent) = (
            FfiConverterTypeMsgLikeKind.allocationSize(value.`kind`) +
            FfiConverterOptionalTypeInReplyToDetails.allocationSize(value.`inReplyTo`) +
            FfiConverterOptionalString.allocationSize(value.`threadRoot`) +
            FfiConverterOptionalTypeThreadSummary.allocationSize(value.`threadSummary`)
    )

    /**
     * The fields are written in the same order that read consumes them. Changing either order
     * would make read assign bytes to the wrong field.
     */
    override fun write(value: MsgLikeContent, buf: ByteBuffer) {
        FfiConverterTypeMsgLikeKind.write(value.`kind`, buf)
        FfiConverterOptionalTypeInReplyToDetails.write(value.`inReplyTo`, buf)
        FfiConverterOptionalString.write(value.`threadRoot`, buf)
        FfiConverterOptionalTypeThreadSummary.write(value.`threadSummary`, buf)
    }
}
