/*
 * Maps RoomListEntriesWithDynamicAdaptersResult to a Long handle and back; read and write carry
 * that handle in a ByteBuffer by calling lift and lower, so the buffer path and the direct path
 * agree.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListEntriesWithDynamicAdaptersResult: FfiConverter<RoomListEntriesWithDynamicAdaptersResult, Long> {
    override fun lower(value: RoomListEntriesWithDynamicAdaptersResult): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RoomListEntriesWithDynamicAdaptersResult {
        return RoomListEntriesWithDynamicAdaptersResult(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RoomListEntriesWithDynamicAdaptersResult {
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes: the one Long that write puts and read takes.
     */
    override fun allocationSize(value: RoomListEntriesWithDynamicAdaptersResult) = 8UL

    override fun write(value: RoomListEntriesWithDynamicAdaptersResult, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
