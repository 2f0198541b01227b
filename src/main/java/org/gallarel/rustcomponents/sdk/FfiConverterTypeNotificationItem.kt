/*
 * Encodes a NotificationItem as its eight fields laid end to end, with no tag or length prefix,
 * and hands each field to the converter for its type. Because nothing marks where one field ends,
 * read must take the fields in exactly the order write puts them: event, rawEvent, senderInfo,
 * roomInfo, isNoisy, hasMention, threadId, actions.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationItem: FfiConverterRustBuffer<NotificationItem> {
    override fun read(buf: ByteBuffer): NotificationItem {
        // The arguments are positional, so this order must match both the NotificationItem
        // constructor and the write sequence below. Reordering only one of them would put values
        // into the wrong fields or misalign the rest of the buffer.
        return NotificationItem(
            FfiConverterTypeNotificationEvent.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeNotificationSenderInfo.read(buf),
            FfiConverterTypeNotificationRoomInfo.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalSequenceTypeAction.read(buf),
        )
    }

    /**
     * The total is the sum of every field's size, so it must include each field that write emits.
     */
    override fun allocationSize(value: NotificationItem) = (
            FfiConverterTypeNotificationEvent.allocationSize(value.event)
            + FfiConverterString.allocationSize(value.rawEvent)
            + FfiConverterTypeNotificationSenderInfo.allocationSize(value.senderInfo)
            + FfiConverterTypeNotificationRoomInfo.allocationSize(value.roomInfo)
            + FfiConverterOptionalBoolean.allocationSize(value.isNoisy)
            + FfiConverterOptionalBoolean.allocationSize(value.hasMention)
            + FfiConverterOptionalString.allocationSize(value.threadId)
            + FfiConverterOptionalSequenceTypeAction.allocationSize(value.actions)
    )

    override fun write(value: NotificationItem, buf: ByteBuffer) {
            FfiConverterTypeNotificationEvent.write(value.event, buf)
            FfiConverterString.write(value.rawEvent, buf)
            FfiConverterTypeNotificationSenderInfo.write(value.senderInfo, buf)
            FfiConverterTypeNotificationRoomInfo.write(value.roomInfo, buf)
            FfiConverterOptionalBoolean.write(value.isNoisy, buf)
            FfiConverterOptionalBoolean.write(value.hasMention, buf)
            FfiConverterOptionalString.write(value.threadId, buf)
            FfiConverterOptionalSequenceTypeAction.write(value.actions, buf)
    }
}
