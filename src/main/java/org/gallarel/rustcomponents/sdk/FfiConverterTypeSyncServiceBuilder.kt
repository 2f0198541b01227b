/*
 * Uses the same handle scheme as SyncService, here for SyncServiceBuilder. The object travels as
 * one Long from uniffiCloneHandle, is rebuilt by lift, and takes a fixed 8 bytes inside a buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncServiceBuilder: FfiConverter<SyncServiceBuilder, Long> {
    override fun lower(value: SyncServiceBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): SyncServiceBuilder {
        return SyncServiceBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SyncServiceBuilder {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: SyncServiceBuilder) = 8UL

    override fun write(value: SyncServiceBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
