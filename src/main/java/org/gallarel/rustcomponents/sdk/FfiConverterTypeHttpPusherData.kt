/*
 * Serializes an HttpPusherData record as three fields in a fixed order (url, then optional format,
 * then optional default payload), each through its own converter, and allocationSize adds up those
 * three sizes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeHttpPusherData: FfiConverterRustBuffer<HttpPusherData> {
    override fun read(buf: ByteBuffer): HttpPusherData {
        return HttpPusherData(
            url = FfiConverterString.read(buf),
            format = FfiConverterOptionalTypePushFormat.read(buf),
            defaultPayload = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: HttpPusherData) = (
            FfiConverterString.allocationSize(value.url)
            + FfiConverterOptionalTypePushFormat.allocationSize(value.format)
            + FfiConverterOptionalString.allocationSize(value.defaultPayload)
    )

    /**
     * Must keep the same field order as read, because the buffer holds no field names and any swap
     * would misread every field after it.
     */
    override fun write(value: HttpPusherData, buf: ByteBuffer) {
            FfiConverterString.write(value.url, buf)
            FfiConverterOptionalTypePushFormat.write(value.format, buf)
            FfiConverterOptionalString.write(value.defaultPayload, buf)
    }
}
