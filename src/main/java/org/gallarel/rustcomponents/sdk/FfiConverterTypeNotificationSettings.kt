/*
 * Converts NotificationSettings objects to and from a Long handle, either directly or as 8 bytes
 * in a ByteBuffer; read and write go through lift and lower, so all four paths share one handle
 * form.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationSettings: FfiConverter<NotificationSettings, Long> {
    override fun lower(value: NotificationSettings): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): NotificationSettings {
        return NotificationSettings(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): NotificationSettings {
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes, matching the single putLong in write and getLong in read.
     */
    override fun allocationSize(value: NotificationSettings) = 8UL

    override fun write(value: NotificationSettings, buf: ByteBuffer) {
        // The handle is always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
