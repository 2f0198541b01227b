/*
 * Stores a SyncServiceState as a 4-byte Int equal to its ordinal plus one.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncServiceState: FfiConverterRustBuffer<SyncServiceState> {
    /**
     * Wire value 1 maps to the first constant. A value of 0, or anything past the last constant,
     * indexes out of range and is rethrown as a RuntimeException.
     */
    override fun read(buf: ByteBuffer) = try {
        SyncServiceState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: SyncServiceState) = 4UL

    override fun write(value: SyncServiceState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
