/*
 * Encodes a NotificationProcessSetup as a four-byte Int tag, 1 for MultipleProcesses and 2 for
 * SingleProcess. Only SingleProcess is followed by a payload, its syncService.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationProcessSetup : FfiConverterRustBuffer<NotificationProcessSetup> {
    override fun read(buf: ByteBuffer): NotificationProcessSetup {
        return when(buf.getInt()) {
            // Tag 1 has no payload, so nothing after the tag is read.
            1 -> NotificationProcessSetup.MultipleProcesses
            2 -> NotificationProcessSetup.SingleProcess(
                FfiConverterTypeSyncService.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, MultipleProcesses takes exactly 4 bytes, while SingleProcess takes 4 plus
     * whatever FfiConverterTypeSyncService reports for its syncService.
     */
    override fun allocationSize(value: NotificationProcessSetup) = when(value) {
        is NotificationProcessSetup.MultipleProcesses -> (
            // Size of the Int value
            4UL
            )
        is NotificationProcessSetup.SingleProcess -> (
            // Size of the Int value
            4UL
            + FfiConverterTypeSyncService.allocationSize(value.syncService)
        )
    }

    override fun write(value: NotificationProcessSetup, buf: ByteBuffer) {
        when(value) {
            is NotificationProcessSetup.MultipleProcesses -> {
                buf.putInt(1)
                Unit
            }
            is NotificationProcessSetup.SingleProcess -> {
                buf.putInt(2)
                FfiConverterTypeSyncService.write(value.syncService, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it has no unhandled cases */ }
    }
}
