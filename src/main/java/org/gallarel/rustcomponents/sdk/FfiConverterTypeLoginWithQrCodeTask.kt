/*
 * Passes a LoginWithQrCodeTask as a Long handle. lift wraps a received handle, and lower hands out
 * uniffiCloneHandle().
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLoginWithQrCodeTask: FfiConverter<LoginWithQrCodeTask, Long> {
    override fun lift(value: Long): LoginWithQrCodeTask {
        return LoginWithQrCodeTask(UniffiWithHandle, value)
    }

    override fun lower(value: LoginWithQrCodeTask): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): LoginWithQrCodeTask {
        return lift(buf.getLong())
    }

    /**
     * The size is a fixed 8 bytes, matching the single putLong in write and the getLong in read.
     */
    override fun allocationSize(value: LoginWithQrCodeTask) = 8UL

    override fun write(value: LoginWithQrCodeTask, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
