/*
 * Serializes SentryConfig as three strings written back to back, with allocationSize summing their
 * sizes so a buffer can be sized before write fills it.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSentryConfig: FfiConverterRustBuffer<SentryConfig> {
    /**
     * Reads strings in write's order (dsn, appVersion, appPlatform) and passes them positionally,
     * so changing either order swaps fields.
     */
    override fun read(buf: ByteBuffer): SentryConfig {
        return SentryConfig(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SentryConfig)  = (
            FfiConverterString.allocationSize(value.`dsn`) +
            FfiConverterString.allocationSize(value.`appVersion`) +
            FfiConverterString.allocationSize(value.`appPlatform`)
    )

    override fun write(value: SentryConfig, buf: ByteBuffer) {
        FfiConverterString.write(value.`dsn`, buf)
        FfiConverterString.write(value.`appVersion`, buf)
        FfiConverterString.write(value.`appPlatform`, buf)
    }
}
