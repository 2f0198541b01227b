/*
 * Converts QrCodeDecodeException to and from a tagged buffer layout. read takes an Int tag and,
 * for tag 1, a string to build a Crypto error.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeDecodeError : FfiConverterRustBuffer<QrCodeDecodeException> {
    override fun read(buf: ByteBuffer): QrCodeDecodeException {
        
            // Any tag other than 1 throws.
            return when(buf.getInt()) {
            1 -> QrCodeDecodeException.Crypto(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: QrCodeDecodeException): ULong {
        return 4UL
    }

    override fun write(value: QrCodeDecodeException, buf: ByteBuffer) {
        // Only the Int tag 1 is written for Crypto, which fits the 4 bytes reported by
        // allocationSize.
        when(value) {
            is QrCodeDecodeException.Crypto -> {
                buf.putInt(1)
                Unit
            }
            
        }
    }

}
