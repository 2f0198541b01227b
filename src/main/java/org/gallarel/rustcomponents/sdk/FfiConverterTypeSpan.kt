/*
 * Carries Span objects as Long handles: write lowers a Span to the value from uniffiCloneHandle
 * and puts 8 bytes, while read takes 8 bytes and lifts them into a new Span.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSpan: FfiConverter<Span, Long> {
        override fun lower(value: Span): Long = value.uniffiCloneHandle()

        override fun lift(value: Long) = Span(UniffiWithHandle, value)

        override fun read(buf: ByteBuffer) = lift(buf.getLong())

        override fun allocationSize(value: Span) = 8UL

        override fun write(value: Span, buf: ByteBuffer) {
            // Handles are always written as 8 bytes.
            buf.putLong(lower(value))
        }
}
