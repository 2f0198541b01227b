/*
 * Converts a PredecessorRoom to and from a byte buffer. Its single roomId field goes through
 * FfiConverterString for reading, writing and sizing.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypePredecessorRoom: FfiConverterRustBuffer<PredecessorRoom> {
    override fun read(buf: ByteBuffer): PredecessorRoom {
        return PredecessorRoom(
            roomId = FfiConverterString.read(buf),
        )
    }

    /**
     * The size is just the string's encoded size, because the record has no header or tag of its
     * own.
     */
    override fun allocationSize(value: PredecessorRoom) = (
            FfiConverterString.allocationSize(value.roomId)
            )

    override fun write(value: PredecessorRoom, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
    }
}
