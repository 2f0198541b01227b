/*
 * Converts UploadParameters as a required upload source followed by five optional fields: caption,
 * formatted caption, mentions, reply target and the send-queue flag.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUploadParameters: FfiConverterRustBuffer<UploadParameters> {
    override fun read(buf: ByteBuffer): UploadParameters {
        return UploadParameters(
            FfiConverterTypeUploadSource.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterOptionalTypeMentions.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    override fun allocationSize(value: UploadParameters) = (
            FfiConverterTypeUploadSource.allocationSize(value.`source`) +
            FfiConverterOptionalString.allocationSize(value.`caption`) +
            FfiConverterOptionalTypeFormattedBody.allocationSize(value.`formattedCaption`) +
            FfiConverterOptionalTypeMentions.allocationSize(value.`mentions`) +
            FfiConverterOptionalString.allocationSize(value.`inReplyTo`) +
            FfiConverterOptionalBoolean.allocationSize(value.`useSendQueue`)
    )

    /**
     * caption and inReplyTo both use the optional string converter and are told apart only by
     * position, so this order must match read exactly; moving one would put a caption in the reply
     * field without any error. allocationSize lists the same six terms in the same order.
     */
    override fun write(value: UploadParameters, buf: ByteBuffer) {
        FfiConverterTypeUploadSource.write(value.`source`, buf)
        FfiConverterOptionalString.write(value.`caption`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
        FfiConverterOptionalTypeMentions.write(value.`mentions`, buf)
        FfiConverterOptionalString.write(value.`inReplyTo`, buf)
        FfiConverterOptionalBoolean.write(value.`useSendQueue`, buf)
    }
}
