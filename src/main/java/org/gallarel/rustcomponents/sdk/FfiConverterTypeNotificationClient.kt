/*
 * Passes NotificationClient as a 64-bit handle rather than by value. lower returns
 * uniffiCloneHandle's result, and lift wraps a received handle in a new NotificationClient.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeNotificationClient: FfiConverter<NotificationClient, Long> {
    override fun lift(value: Long): NotificationClient {
        return NotificationClient(UniffiWithHandle, value)
    }

    override fun lower(value: NotificationClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): NotificationClient {
        return lift(buf.getLong())
    }

    /**
     * This is the width of the Long that write puts.
     */
    override fun allocationSize(value: NotificationClient): ULong = 8UL

    override fun write(value: NotificationClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
