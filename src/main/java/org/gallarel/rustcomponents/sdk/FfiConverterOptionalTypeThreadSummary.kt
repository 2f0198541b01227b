/*
 * Handles a nullable ThreadSummary: null is the single byte 0, and a summary is the byte 1
 * followed by its FfiConverterTypeThreadSummary encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeThreadSummary: FfiConverterRustBuffer<ThreadSummary?> {
    override fun read(buf: ByteBuffer): ThreadSummary? {
        // Non-zero tags, not only 1, fall through to decoding a summary.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeThreadSummary.read(buf)
    }

    override fun allocationSize(value: ThreadSummary?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeThreadSummary.allocationSize(value)
        }
    }

    override fun write(value: ThreadSummary?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeThreadSummary.write(value, buf)
        }
    }
}
