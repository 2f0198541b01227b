/*
 * Passes SessionVerificationController objects across the native boundary as a Long handle: lower
 * and lift convert directly, while write and read store that handle as one 8-byte long.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSessionVerificationController: FfiConverter<SessionVerificationController, Long> {
    override fun lower(value: SessionVerificationController): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SessionVerificationController {
        return SessionVerificationController(UniffiWithHandle, value)
    }

    /**
     * Reads exactly 8 bytes and wraps them through lift.
     */
    override fun read(buf: ByteBuffer): SessionVerificationController {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SessionVerificationController) = 8UL

    override fun write(value: SessionVerificationController, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
