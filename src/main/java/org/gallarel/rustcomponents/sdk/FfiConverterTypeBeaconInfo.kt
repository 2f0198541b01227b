/*
 * Writes a BeaconInfo into a buffer as its three fields back to back (geoUri as a string, ts as an
 * unsigned long, description as an optional string), with no variant tag, and reads them back in
 * that same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBeaconInfo: FfiConverterRustBuffer<BeaconInfo> {
    override fun read(buf: ByteBuffer): BeaconInfo {
        // Fields are read by position, so this order must match write exactly or bytes land in the
        // wrong field.
        return BeaconInfo(
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: BeaconInfo) = (
            FfiConverterString.allocationSize(value.geoUri) +
            FfiConverterULong.allocationSize(value.ts) +
            FfiConverterOptionalString.allocationSize(value.description)
    )

    override fun write(value: BeaconInfo, buf: ByteBuffer) {
            FfiConverterString.write(value.geoUri, buf)
            FfiConverterULong.write(value.ts, buf)
            FfiConverterOptionalString.write(value.description, buf)
    }
}
