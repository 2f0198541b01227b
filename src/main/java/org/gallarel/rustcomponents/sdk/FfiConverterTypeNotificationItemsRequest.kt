/*
 * Encodes a NotificationItemsRequest as its roomId string followed by its list of eventIds, and
 * read, write and allocationSize all take the two fields in that same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationItemsRequest: FfiConverterRustBuffer<NotificationItemsRequest> {
    override fun read(buf: ByteBuffer): NotificationItemsRequest {
        return NotificationItemsRequest(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: NotificationItemsRequest) = (
            FfiConverterString.allocationSize(value.roomId)
            + FfiConverterSequenceString.allocationSize(value.eventIds)
    )

    override fun write(value: NotificationItemsRequest, buf: ByteBuffer) {
            FfiConverterString.write(value.roomId, buf)
            FfiConverterSequenceString.write(value.eventIds, buf)
    }
}
