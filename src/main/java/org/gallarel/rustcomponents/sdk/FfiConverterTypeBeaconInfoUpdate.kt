/*
 * Writes a BeaconInfoUpdate into a buffer as roomId, eventId and the live flag, one after another
 * with no tag, and read rebuilds it in that same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBeaconInfoUpdate: FfiConverterRustBuffer<BeaconInfoUpdate> {
    override fun read(buf: ByteBuffer): BeaconInfoUpdate {
        return BeaconInfoUpdate(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: BeaconInfoUpdate) = (
            FfiConverterString.allocationSize(value.roomId) +
            FfiConverterString.allocationSize(value.eventId) +
            FfiConverterBoolean.allocationSize(value.live)
    )

    /**
     * roomId and eventId are both strings, so swapping their order here but not in read would
     * still decode without error while quietly exchanging the two ids.
     */
    override fun write(value: BeaconInfoUpdate, buf: ByteBuffer) {
            FfiConverterString.write(value.roomId, buf)
            FfiConverterString.write(value.eventId, buf)
            FfiConverterBoolean.write(value.live, buf)
    }
}
