/*
 * Encodes EditedContent as an Int variant tag followed by the payload; the only variant,
 * RoomMessage with tag 1, carries content via
 * FfiConverterTypeRoomMessageEventContentWithoutRelation.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEditedContent : FfiConverterRustBuffer<EditedContent> {
    override fun read(buf: ByteBuffer): EditedContent {
        // Any tag other than 1 throws a RuntimeException.
        return when (buf.getInt()) {
            1 -> EditedContent.RoomMessage(
                FfiConverterTypeRoomMessageEventContentWithoutRelation.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: EditedContent): ULong {
        // The size is 4 tag bytes plus the content converter's size.
        return when (value) {
            is EditedContent.RoomMessage -> 4UL + FfiConverterTypeRoomMessageEventContentWithoutRelation.allocationSize(value.`content`)
        }
    }

    override fun write(value: EditedContent, buf: ByteBuffer) {
        when (value) {
            is EditedContent.RoomMessage -> {
                // The tag goes before the content so read can pick the variant first.
                buf.putInt(1)
                FfiConverterTypeRoomMessageEventContentWithoutRelation.write(value.`content`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
