/*
 * SsoHandler objects cross as a Long handle: lower returns the value from uniffiCloneHandle, lift
 * wraps a Long into an SsoHandler, and read and write use these with fixed 8-byte longs.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSsoHandler: FfiConverter<SsoHandler, Long> {
        override fun lower(value: SsoHandler): Long = value.uniffiCloneHandle()

        override fun lift(value: Long) = SsoHandler(UniffiWithHandle, value)

        override fun read(buf: ByteBuffer) = lift(buf.getLong())

        override fun allocationSize(value: SsoHandler) = 8UL

        override fun write(value: SsoHandler, buf: ByteBuffer) {
            // Handles are always written as 8 bytes.
            buf.putLong(lower(value))
        }
}
