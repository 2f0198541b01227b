/*
 * Encodes an optional SentryConfig as one tag byte, 0 for null or 1 followed by the value in the
 * layout FfiConverterTypeSentryConfig reads and writes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSentryConfig: FfiConverterRustBuffer<SentryConfig?> {
    override fun read(buf: ByteBuffer): SentryConfig? {
        // Only a zero tag yields null; any other byte makes read decode a SentryConfig.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSentryConfig.read(buf)
    }

    override fun allocationSize(value: SentryConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSentryConfig.allocationSize(value)
        }
    }

    override fun write(value: SentryConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSentryConfig.write(value, buf)
        }
    }
}
