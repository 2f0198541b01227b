/*
 * Moves PasswordStrengthEstimator objects across the boundary as a Long handle. lift wraps a
 * received handle in a new object, lower returns a handle from uniffiCloneHandle, and read and
 * write carry that handle as a raw Long.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthEstimator: FfiConverter<PasswordStrengthEstimator, Long> {
    override fun lift(value: Long): PasswordStrengthEstimator {
        return PasswordStrengthEstimator(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): PasswordStrengthEstimator {
        return lift(buf.getLong())
    }

    override fun lower(value: PasswordStrengthEstimator): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * The handle is a Long, so it always takes 8 bytes.
     */
    override fun allocationSize(value: PasswordStrengthEstimator): ULong = 8UL

    override fun write(value: PasswordStrengthEstimator, buf: ByteBuffer) {
        buf.putLong(lower(value)) }
}
