/*
 * Carries HomeserverLoginDetails objects across the FFI boundary as a 64-bit handle: lower passes
 * a cloned handle, lift wraps a received one in a new object, and read and write move that handle
 * through a buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeHomeserverLoginDetails: FfiConverter<HomeserverLoginDetails, Long> {
    override fun lower(value: HomeserverLoginDetails): Long = value.uniffiCloneHandle()
    override fun lift(value: Long): HomeserverLoginDetails {
        return HomeserverLoginDetails(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): HomeserverLoginDetails {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8 bytes, matching the single putLong in write.
     */
    override fun allocationSize(value: HomeserverLoginDetails) = 8UL

    override fun write(value: HomeserverLoginDetails, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
