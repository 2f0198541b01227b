/*
 * Writes SyncResponseV2 as the nextBatch string followed by the rooms record. The nested record is
 * read, sized and written by FfiConverterTypeSyncResponseRoomsV2.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncResponseV2: FfiConverterRustBuffer<SyncResponseV2> {
    override fun read(buf: ByteBuffer): SyncResponseV2 {
        return SyncResponseV2(
            nextBatch = FfiConverterString.read(buf),
            rooms = FfiConverterTypeSyncResponseRoomsV2.read(buf),
        )
    }

    /**
     * The total size is nextBatch plus the nested converter's own sum over its four lists.
     */
    override fun allocationSize(value: SyncResponseV2) = (
            FfiConverterString.allocationSize(value.nextBatch) +
            FfiConverterTypeSyncResponseRoomsV2.allocationSize(value.rooms)
    )

    override fun write(value: SyncResponseV2, buf: ByteBuffer) {
        FfiConverterString.write(value.nextBatch, buf)
        FfiConverterTypeSyncResponseRoomsV2.write(value.rooms, buf)
    }
}
