/*
 * Passes QrCodeData across the boundary as an 8-byte Long handle. lower clones the object's
 * handle, lift wraps a received handle in a new QrCodeData, and read and write move that Long
 * through a ByteBuffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeData: FfiConverter<QrCodeData, Long> {
    override fun lift(value: Long): QrCodeData {
        return QrCodeData(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): QrCodeData {
        return lift(buf.getLong())
    }

    override fun lower(value: QrCodeData): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: QrCodeData) = 8UL

    override fun write(value: QrCodeData, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
