/*
 * Moves a GrantLoginWithQrCodeTask across the FFI boundary as a Long handle, and write and read
 * simply wrap lower and lift around one buffer Long.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGrantLoginWithQrCodeTask: FfiConverter<GrantLoginWithQrCodeTask, Long> {
    override fun lower(value: GrantLoginWithQrCodeTask): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GrantLoginWithQrCodeTask {
        return GrantLoginWithQrCodeTask(UniffiWithHandle, value)
    }

    /**
     * getLong advances the buffer by 8 bytes, which matches allocationSize.
     */
    override fun read(buf: ByteBuffer): GrantLoginWithQrCodeTask {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GrantLoginWithQrCodeTask) = 8UL

    override fun write(value: GrantLoginWithQrCodeTask, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
