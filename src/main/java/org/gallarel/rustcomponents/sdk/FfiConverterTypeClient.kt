/*
 * Passes Client objects as 64-bit handles: lower gets one from uniffiCloneHandle, lift wraps one
 * in a new Client, and buffers carry it as a long.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeClient: FfiConverter<Client, Long> {
    override fun lower(value: Client): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): Client {
        return Client(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): Client {
        // Handles are written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * A fixed 8 bytes, matching the single putLong in write.
     */
    override fun allocationSize(value: Client) = 8UL

    override fun write(value: Client, buf: ByteBuffer) {
        // Handles are written as 8 bytes.
        buf.putLong(lower(value))
    }
}
