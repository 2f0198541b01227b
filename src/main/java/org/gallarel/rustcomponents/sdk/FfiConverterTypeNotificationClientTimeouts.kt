/*
 * Serializes NotificationClientTimeouts as five durations in a fixed order, each read, sized and
 * written by FfiConverterDuration. All five fields share one type, so nothing in the bytes marks
 * which duration is which; only position does.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeNotificationClientTimeouts: FfiConverterRustBuffer<NotificationClientTimeouts> {
    override fun read(buf: ByteBuffer): NotificationClientTimeouts {
        // The five reads fill the constructor's parameters by position, so the parameter order
        // must match the order write uses below.
        return NotificationClientTimeouts(
            FfiConverterDuration.read(buf),
            FfiConverterDuration.read(buf),
            FfiConverterDuration.read(buf),
            FfiConverterDuration.read(buf),
            FfiConverterDuration.read(buf),
        )
    }

    override fun allocationSize(value: NotificationClientTimeouts) = (
            FfiConverterDuration.allocationSize(value.`syncPollTimeout`) +
            FfiConverterDuration.allocationSize(value.`syncNetworkTimeout`) +
            FfiConverterDuration.allocationSize(value.`decryptionDeadline`) +
            FfiConverterDuration.allocationSize(value.`encryptionSyncPollTimeout`) +
            FfiConverterDuration.allocationSize(value.`encryptionSyncNetworkTimeout`)
    )

    /**
     * Reordering these lines, or the reads in read, would silently swap timeouts with no decoding
     * error, since every field has the same encoding.
     */
    override fun write(value: NotificationClientTimeouts, buf: ByteBuffer) {
        FfiConverterDuration.write(value.`syncPollTimeout`, buf)
        FfiConverterDuration.write(value.`syncNetworkTimeout`, buf)
        FfiConverterDuration.write(value.`decryptionDeadline`, buf)
        FfiConverterDuration.write(value.`encryptionSyncPollTimeout`, buf)
        FfiConverterDuration.write(value.`encryptionSyncNetworkTimeout`, buf)
    }
}
