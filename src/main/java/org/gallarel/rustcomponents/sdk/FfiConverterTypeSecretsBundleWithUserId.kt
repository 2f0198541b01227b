/*
 * Moves SecretsBundleWithUserId objects across the FFI boundary as Long handles: lower takes a
 * handle from uniffiCloneHandle, lift wraps a received handle in a new object, and read and write
 * store it as an 8-byte Long.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSecretsBundleWithUserId: FfiConverter<SecretsBundleWithUserId, Long> {
    override fun lift(value: Long): SecretsBundleWithUserId {
        return SecretsBundleWithUserId(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SecretsBundleWithUserId {
        return lift(buf.getLong())
    }

    override fun lower(value: SecretsBundleWithUserId): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: SecretsBundleWithUserId) = 8UL

    override fun write(value: SecretsBundleWithUserId, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
