package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Encoded as a 4-byte tag from 1 to 4. Only Event carries a payload: a NotificationItem that
 * follows the tag.
 */
public object FfiConverterTypeNotificationStatus: FfiConverterRustBuffer<NotificationStatus> {
    override fun read(buf: ByteBuffer): NotificationStatus {
        
            return when(buf.getInt()) {
            1 -> NotificationStatus.Event(
                FfiConverterTypeNotificationItem.read(buf),
                )
            // Tags 2 to 4 map to shared single instances, so no bytes follow them.
            2 -> NotificationStatus.EventNotFound
            3 -> NotificationStatus.EventFilteredOut
            4 -> NotificationStatus.EventRedacted
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    
    /**
     * Event adds the item's own size to the 4-byte tag. The other variants are just the tag.
     */
    override fun allocationSize(value: NotificationStatus): ULong {
        return when(value) {
            is NotificationStatus.Event -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeNotificationItem.allocationSize(value.item)
            )
            is NotificationStatus.EventNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is NotificationStatus.EventFilteredOut -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is NotificationStatus.EventRedacted -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    /**
     * Tag numbers must stay in step with read, and the item is written after its tag.
     */
    override fun write(value: NotificationStatus, buf: ByteBuffer) {
        when(value) {
            is NotificationStatus.Event -> {
                buf.putInt(1)
                Unit
                FfiConverterTypeNotificationItem.write(value.item, buf)
                Unit
            }
            is NotificationStatus.EventNotFound -> {
                buf.putInt(2)
                Unit
            }
            is NotificationStatus.EventFilteredOut -> {
                buf.putInt(3)
                Unit
            }
            is NotificationStatus.EventRedacted -> {
                buf.putInt(4)
                Unit
            }
        }
    }
}
