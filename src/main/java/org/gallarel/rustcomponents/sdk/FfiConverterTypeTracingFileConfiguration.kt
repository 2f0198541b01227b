/*
 * Encodes TracingFileConfiguration as two strings, path then file prefix; both use the same
 * converter, so only their order tells them apart, and read, write and allocationSize must keep
 * that order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTracingFileConfiguration: FfiConverterRustBuffer<TracingFileConfiguration> {
    override fun read(buf: ByteBuffer): TracingFileConfiguration {
        return TracingFileConfiguration(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: TracingFileConfiguration) = (
            FfiConverterString.allocationSize(value.`path`) +
            FfiConverterString.allocationSize(value.`filePrefix`)
    )

    override fun write(value: TracingFileConfiguration, buf: ByteBuffer) {
        FfiConverterString.write(value.`path`, buf)
        FfiConverterString.write(value.`filePrefix`, buf)
    }
}
