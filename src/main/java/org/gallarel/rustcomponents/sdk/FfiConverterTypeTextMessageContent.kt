/*
 * Serializes a TextMessageContent as its body string followed by an optional formatted body; read
 * must consume the fields in the order write emits them, and allocationSize sums the two fields'
 * sizes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTextMessageContent : FfiConverterRustBuffer<TextMessageContent> {
    override fun read(buf: ByteBuffer): TextMessageContent {
        return TextMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
        )
    }

    override fun allocationSize(value: TextMessageContent) = (
            FfiConverterString.allocationSize(value.body)
            + FfiConverterOptionalTypeFormattedBody.allocationSize(value.formatted)
            )

    override fun write(value: TextMessageContent, buf: ByteBuffer) {
            FfiConverterString.write(value.body, buf)
            FfiConverterOptionalTypeFormattedBody.write(value.formatted, buf)
    }
}
