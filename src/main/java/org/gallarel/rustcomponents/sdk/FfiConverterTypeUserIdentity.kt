/*
 * Moves UserIdentity across the boundary as an 8-byte handle instead of by value. lower sends the
 * handle returned by uniffiCloneHandle, lift wraps a received handle in a new object, and read and
 * write carry that handle as a long.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUserIdentity: FfiConverter<UserIdentity, Long> {
    override fun lower(value: UserIdentity): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): UserIdentity {
        return UserIdentity(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): UserIdentity {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: UserIdentity) = 8UL

    override fun write(value: UserIdentity, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
