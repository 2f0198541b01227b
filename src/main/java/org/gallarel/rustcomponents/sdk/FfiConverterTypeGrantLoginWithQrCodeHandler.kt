/*
 * Converts a GrantLoginWithQrCodeHandler to and from a Long handle, directly through lower and
 * lift or as one Long in a buffer through write and read.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeGrantLoginWithQrCodeHandler: FfiConverter<GrantLoginWithQrCodeHandler, Long> {
    override fun lower(value: GrantLoginWithQrCodeHandler): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GrantLoginWithQrCodeHandler {
        return GrantLoginWithQrCodeHandler(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GrantLoginWithQrCodeHandler {
        return lift(buf.getLong())
    }

    /**
     * The size is fixed at 8 bytes because write stores only that one Long.
     */
    override fun allocationSize(value: GrantLoginWithQrCodeHandler) = 8UL

    override fun write(value: GrantLoginWithQrCodeHandler, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
