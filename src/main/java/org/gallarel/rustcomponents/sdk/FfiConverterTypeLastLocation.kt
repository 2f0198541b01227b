/*
 * Serializes LastLocation as its location content followed by an unsigned 64-bit timestamp, and
 * read, write and allocationSize all keep that order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeLastLocation : FfiConverterRustBuffer<LastLocation> {
    override fun read(buf: ByteBuffer): LastLocation =
        LastLocation(
            location =
                FfiConverterTypeLocationContent.read(buf),
            ts =
                FfiConverterULong.read(buf),
        )

    /**
     * The size is the location's encoded size plus the timestamp's, with nothing added for the
     * record itself.
     */
    override fun allocationSize(value: LastLocation) =
        (
            FfiConverterTypeLocationContent.allocationSize(value.location) +
                FfiConverterULong.allocationSize(value.ts)
        )

    override fun write(
        value: LastLocation,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeLocationContent.write(value.location, buf)
        FfiConverterULong.write(value.ts, buf)
    }
}
