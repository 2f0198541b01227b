/*
 * Carries HomeserverCapabilities objects across the FFI boundary as a 64-bit handle: lower passes
 * a cloned handle, lift wraps a received one in a new object, and read and write move that handle
 * through a buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeHomeserverCapabilities: FfiConverter<HomeserverCapabilities, Long> {
    override fun lower(value: HomeserverCapabilities): Long = value.uniffiCloneHandle()
    override fun lift(value: Long): HomeserverCapabilities {
        return HomeserverCapabilities(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): HomeserverCapabilities {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8 bytes, matching the single putLong in write.
     */
    override fun allocationSize(value: HomeserverCapabilities) = 8UL

    override fun write(value: HomeserverCapabilities, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
