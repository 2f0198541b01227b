package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBatchNotificationResult : FfiConverterRustBuffer<BatchNotificationResult>{
    /**
     * Tag 1 is Ok with a NotificationStatus and tag 2 is Error with a message string. Any other
     * tag throws, so both sides must use the same numbering.
     */
    override fun read(buf: ByteBuffer): BatchNotificationResult {
        return when(buf.getInt()) {
            1 -> BatchNotificationResult.Ok(
                FfiConverterTypeNotificationStatus.read(buf),
                )
            2 -> BatchNotificationResult.Error(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: BatchNotificationResult) = when(value) {
        is BatchNotificationResult.Ok -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeNotificationStatus.allocationSize(value.status)
            )
        }
        is BatchNotificationResult.Error -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterString.allocationSize(value.message)
            )
        }
    }

    /**
     * The tag goes first, then the payload, in the order read consumes them. allocationSize must
     * count both, or the buffer will be too small.
     */
    override fun write(value: BatchNotificationResult, buf: ByteBuffer) {
        when(value) {
            is BatchNotificationResult.Ok -> {
                buf.putInt(1)
                FfiConverterTypeNotificationStatus.write(value.status, buf)
            }
            is BatchNotificationResult.Error -> {
                buf.putInt(2)
                FfiConverterString.write(value.message, buf)
            }
        }
    }
}
