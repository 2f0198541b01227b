/*
 * Passes SyncService across the boundary as a Long handle. Lower takes the value of
 * uniffiCloneHandle, lift wraps a Long with UniffiWithHandle, and read and write move that Long as
 * 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncService: FfiConverter<SyncService, Long> {
    override fun lower(value: SyncService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SyncService {
        return SyncService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SyncService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SyncService) = 8UL

    override fun write(value: SyncService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
