/*
 * Encodes each TagName variant as a 4-byte integer tag numbered 1 to 4, followed only for User by
 * its name; read, write and allocationSize must keep the same numbering and layout, or bytes
 * decode as the wrong variant.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTagName : FfiConverterRustBuffer<TagName> {
    override fun read(buf: ByteBuffer): TagName {
        // The tag is read with getInt in the buffer's current byte order; a tag outside 1 to 4
        // throws instead of guessing a variant.
        return when (buf.getInt()) {
            1 -> TagName.Favorite
            2 -> TagName.LowPriority
            3 -> TagName.ServerNotice
            4 -> TagName.User(
                FfiConverterTypeUserTagName.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Variants without fields need only the tag, so Favorite takes 4 bytes, while User takes 4
     * plus the size of its name.
     */
    override fun allocationSize(value: TagName) = when(value) {
        is TagName.Favorite -> 4UL
        is TagName.LowPriority -> 4UL
        is TagName.ServerNotice -> 4UL
        is TagName.User -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeUserTagName.allocationSize(value.name)
            )
        }
    }

    override fun write(value: TagName, buf: ByteBuffer) {
        when(value) {
            is TagName.Favorite -> {
                buf.putInt(1)
                Unit
            }
            is TagName.LowPriority -> {
                buf.putInt(2)
                Unit
            }
            is TagName.ServerNotice -> {
                buf.putInt(3)
                Unit
            }
            is TagName.User -> {
                buf.putInt(4)
                FfiConverterTypeUserTagName.write(value.name, buf)
                Unit
            }
        }
    }
}
