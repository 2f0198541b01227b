/*
 * Passes a ClientBuilder as a Long handle, directly or embedded as eight bytes in a buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeClientBuilder: FfiConverter<ClientBuilder, Long> {
    override fun lower(value: ClientBuilder): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): ClientBuilder {
        return ClientBuilder(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): ClientBuilder {
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes, the width of the Long handle written by write.
     */
    override fun allocationSize(value: ClientBuilder) = 8UL

    override fun write(value: ClientBuilder, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
