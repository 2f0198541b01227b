/*
 * Moves a nullable TracingFileConfiguration through a buffer by prefixing its
 * FfiConverterTypeTracingFileConfiguration encoding with a presence byte; allocationSize reports
 * the byte count write produces, which is 1 for null and 1 plus the inner size otherwise.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeTracingFileConfiguration :
    FfiConverterRustBuffer<TracingFileConfiguration?> {
    override fun read(buf: ByteBuffer): TracingFileConfiguration? {
        // A zero tag means null, and no further bytes are read for this value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTracingFileConfiguration.read(buf)
    }

    override fun allocationSize(value: TracingFileConfiguration?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeTracingFileConfiguration.allocationSize(value)
        }
    }

    override fun write(
        value: TracingFileConfiguration?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTracingFileConfiguration.write(value, buf)
        }
    }
}
