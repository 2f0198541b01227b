/*
 * Passes a LoginWithQrCodeHandler across the boundary as a Long handle. lift wraps a received
 * handle in a new object, and lower returns uniffiCloneHandle(). read and write carry that Long as
 * 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLoginWithQrCodeHandler: FfiConverter<LoginWithQrCodeHandler, Long> {
    override fun lift(value: Long): LoginWithQrCodeHandler {
        return LoginWithQrCodeHandler(UniffiWithHandle, value)
    }

    override fun lower(value: LoginWithQrCodeHandler): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): LoginWithQrCodeHandler {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: LoginWithQrCodeHandler) = 8UL

    override fun write(value: LoginWithQrCodeHandler, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
