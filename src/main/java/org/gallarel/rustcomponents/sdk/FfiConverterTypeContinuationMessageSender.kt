/*
 * Carries a ContinuationMessageSender as a 64-bit handle. lower takes the handle from
 * uniffiCloneHandle, and lift builds a new sender around a given handle; read and write move that
 * handle through the buffer via lift and lower.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeContinuationMessageSender: FfiConverter<ContinuationMessageSender, Long> {
    override fun lower(value: ContinuationMessageSender): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): ContinuationMessageSender {
        return ContinuationMessageSender(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ContinuationMessageSender {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * This is fixed at 8 for every value, matching the single putLong in write.
     */
    override fun allocationSize(value: ContinuationMessageSender) = 8UL

    override fun write(value: ContinuationMessageSender, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
