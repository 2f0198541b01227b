package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageFormat : FfiConverterRustBuffer<MessageFormat> {
    override fun read(buf: ByteBuffer): MessageFormat {
        // Tag 1 is Html and tag 2 is Unknown, matching write. Any other tag throws rather than
        // falling back to Unknown.
        return when(buf.getInt()) {
            1 -> MessageFormat.Html
            2 -> MessageFormat.Unknown(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Html is just the 4-byte tag, while Unknown adds the size of its format string.
     */
    override fun allocationSize(value: MessageFormat) = when(value) {
        is MessageFormat.Html -> 4UL
        is MessageFormat.Unknown -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.format)
            )
        }
    }

    override fun write(value: MessageFormat, buf: ByteBuffer) {
        when(value) {
            is MessageFormat.Html -> {
                buf.putInt(1)
                Unit
            }
            is MessageFormat.Unknown -> {
                buf.putInt(2)
                FfiConverterString.write(value.format, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
