/*
 * Serializes SyncResponseRoomsV2 as four string sequences placed back to back: invited, joined,
 * left, then knocked. The SyncResponseV2 converter calls this object after its own string. So read
 * and write here start mid-buffer and consume from the current position.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncResponseRoomsV2: FfiConverterRustBuffer<SyncResponseRoomsV2> {
    override fun read(buf: ByteBuffer): SyncResponseRoomsV2 {
        return SyncResponseRoomsV2(
            invited = FfiConverterSequenceString.read(buf),
            joined = FfiConverterSequenceString.read(buf),
            left = FfiConverterSequenceString.read(buf),
            knocked = FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: SyncResponseRoomsV2) = (
            FfiConverterSequenceString.allocationSize(value.invited) +
            FfiConverterSequenceString.allocationSize(value.joined) +
            FfiConverterSequenceString.allocationSize(value.left) +
            FfiConverterSequenceString.allocationSize(value.knocked)
    )

    /**
     * All four lists share one type, so writing them in a different order would move entries
     * between categories without any error.
     */
    override fun write(value: SyncResponseRoomsV2, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.invited, buf)
        FfiConverterSequenceString.write(value.joined, buf)
        FfiConverterSequenceString.write(value.left, buf)
        FfiConverterSequenceString.write(value.knocked, buf)
    }
}
