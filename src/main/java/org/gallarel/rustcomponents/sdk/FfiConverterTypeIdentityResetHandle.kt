/*
 * Converts an IdentityResetHandle to and from a 64-bit handle: lower gets a handle from the object
 * through uniffiCloneHandle, lift wraps a given handle in a new object, and read and write carry
 * that handle in a buffer as a fixed eight bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeIdentityResetHandle : FfiConverter<IdentityResetHandle, Long> {
    override fun lower(value: IdentityResetHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): IdentityResetHandle {
        return IdentityResetHandle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): IdentityResetHandle {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: IdentityResetHandle) = 8UL

    override fun write(
        value: IdentityResetHandle,
        buf: ByteBuffer,
    ) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
