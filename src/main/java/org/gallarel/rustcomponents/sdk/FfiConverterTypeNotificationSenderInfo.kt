/*
 * Encodes a NotificationSenderInfo as an optional displayName, an optional avatarUrl and the
 * isNameAmbiguous flag, in that order for read, write and allocationSize alike.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationSenderInfo : FfiConverterRustBuffer<NotificationSenderInfo> {
    override fun read(buf: ByteBuffer): NotificationSenderInfo {
        // The two optional strings are read back to back, so swapping their order here would put
        // displayName into avatarUrl without any error.
        return NotificationSenderInfo(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: NotificationSenderInfo) = (
            FfiConverterOptionalString.allocationSize(value.displayName) +
            FfiConverterOptionalString.allocationSize(value.avatarUrl) +
            FfiConverterBoolean.allocationSize(value.isNameAmbiguous)
    )

    override fun write(value: NotificationSenderInfo, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterBoolean.write(value.isNameAmbiguous, buf)
    }
}
