/*
 * Passes LeaveSpaceHandle objects as a Long handle. lower takes it from uniffiCloneHandle, lift
 * builds a new object around it, and read and write store it as exactly 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLeaveSpaceHandle: FfiConverter<LeaveSpaceHandle, Long> {
    override fun lower(value: LeaveSpaceHandle): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): LeaveSpaceHandle {
        return LeaveSpaceHandle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): LeaveSpaceHandle {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: LeaveSpaceHandle) = 8UL

    override fun write(value: LeaveSpaceHandle, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
