/*
 * Serializes IgnoredUser as zero bytes: write adds nothing to the buffer, allocationSize reports
 * 0, and read builds a new IgnoredUser without consuming any input.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeIgnoredUser : FfiConverterRustBuffer<IgnoredUser> {
    override fun read(buf: ByteBuffer): IgnoredUser {
        return IgnoredUser()
    }

    override fun allocationSize(value: IgnoredUser) = 0UL

    override fun write(
        value: IgnoredUser,
        buf: ByteBuffer,
    ) {
        // IgnoredUser doesn't contain any data to write
    }
}
