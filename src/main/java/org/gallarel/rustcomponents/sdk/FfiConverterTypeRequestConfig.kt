/*
 * Encodes RequestConfig as an optional unsigned Int retry limit followed by an optional Duration
 * timeout, each handled by its Optional converter and kept in the same order across read, write
 * and allocationSize.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRequestConfig: FfiConverterRustBuffer<RequestConfig> {
    override fun read(buf: ByteBuffer): RequestConfig {
        return RequestConfig(
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalDuration.read(buf),
        )
    }

    override fun allocationSize(value: RequestConfig) = (
            FfiConverterOptionalUInt.allocationSize(value.`retryLimit`) +
            FfiConverterOptionalDuration.allocationSize(value.`timeout`)
    )

    override fun write(value: RequestConfig, buf: ByteBuffer) {
        FfiConverterOptionalUInt.write(value.`retryLimit`, buf)
        FfiConverterOptionalDuration.write(value.`timeout`, buf)
    }
}
