/*
 * Serializes an optional ThreadSubscription by prefixing a tag byte, 0 when null and 1 when
 * present, so the reader knows whether FfiConverterTypeThreadSubscription must decode a value
 * next.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeThreadSubscription: FfiConverterRustBuffer<ThreadSubscription?> {
    override fun read(buf: ByteBuffer): ThreadSubscription? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeThreadSubscription.read(buf)
    }

    override fun allocationSize(value: ThreadSubscription?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeThreadSubscription.allocationSize(value)
        }
    }

    override fun write(value: ThreadSubscription?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The flag must precede the value, because read consumes it before delegating.
            buf.put(1)
            FfiConverterTypeThreadSubscription.write(value, buf)
        }
    }
}
