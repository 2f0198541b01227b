/*
 * A HistoryVisibility that may be null crosses the FFI with a one-byte flag ahead of
 * FfiConverterTypeHistoryVisibility's encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeHistoryVisibility: FfiConverterRustBuffer<HistoryVisibility?> {
    override fun read(buf: ByteBuffer): HistoryVisibility? {
        // Flag 0 returns null right away; otherwise the value is read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeHistoryVisibility.read(buf)
    }

    /**
     * Size is 1 for null and 1 plus the inner size otherwise, matching write.
     */
    override fun allocationSize(value: HistoryVisibility?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeHistoryVisibility.allocationSize(value)
        }
    }

    override fun write(value: HistoryVisibility?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeHistoryVisibility.write(value, buf)
        }
    }
}
