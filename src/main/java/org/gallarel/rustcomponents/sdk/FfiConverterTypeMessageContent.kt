/*
 * Serializes a MessageContent as msgType, body, isEdited and optional mentions, one after another.
 * Each field goes through its own converter, and read, write and allocationSize all use this same
 * order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageContent: FfiConverterRustBuffer<MessageContent> {
    override fun read(buf: ByteBuffer): MessageContent {
        return MessageContent(
            FfiConverterTypeMessageType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeMentions.read(buf),
        )
    }

    /**
     * The total is the sum of the four field sizes, so a null mentions costs only what its
     * optional converter reports for the absent case.
     */
    override fun allocationSize(value: MessageContent) = (
            FfiConverterTypeMessageType.allocationSize(value.msgType) +
            FfiConverterString.allocationSize(value.body) +
            FfiConverterBoolean.allocationSize(value.isEdited) +
            FfiConverterOptionalTypeMentions.allocationSize(value.mentions)
    )

    override fun write(value: MessageContent, buf: ByteBuffer) {
        FfiConverterTypeMessageType.write(value.msgType, buf)
        FfiConverterString.write(value.body, buf)
        FfiConverterBoolean.write(value.isEdited, buf)
        // Mentions is written through the optional converter, so a null value is encoded too.
        FfiConverterOptionalTypeMentions.write(value.mentions, buf)
    }
}
