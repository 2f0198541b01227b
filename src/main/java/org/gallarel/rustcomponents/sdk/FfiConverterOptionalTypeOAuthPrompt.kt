/*
 * Encodes a nullable OAuthPrompt as a 0 byte for null, or as a 1 byte followed by the
 * FfiConverterTypeOAuthPrompt encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeOAuthPrompt : FfiConverterRustBuffer<OAuthPrompt?> {
    override fun read(buf: ByteBuffer): OAuthPrompt? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeOAuthPrompt.read(buf)
    }

    override fun allocationSize(value: OAuthPrompt?): ULong {
        if (value == null) {
            // The null case needs only the one tag byte that write puts.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeOAuthPrompt.allocationSize(value)
        }
    }

    override fun write(value: OAuthPrompt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeOAuthPrompt.write(value, buf)
        }
    }
}
