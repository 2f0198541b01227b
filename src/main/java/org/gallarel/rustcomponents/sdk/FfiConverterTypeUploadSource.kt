/*
 * Converts the UploadSource sealed type to and from a byte buffer as a 4-byte tag followed by the
 * variant's fields in declaration order. read, write and allocationSize must agree on that layout.
 * Tag 1, for Data, is the only tag handled, and read throws on any other tag.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUploadSource : FfiConverterRustBuffer<UploadSource> {
    override fun read(buf: ByteBuffer): UploadSource {
        return when (buf.getInt()) {
            1 -> UploadSource.Data(
                FfiConverterByteArray.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is 4 tag bytes plus the encoded sizes of the byte array and the string, so a buffer
     * sized from this value holds exactly what write puts in.
     */
    override fun allocationSize(value: UploadSource): ULong {
        return when (value) {
            is UploadSource.Data -> 4UL + FfiConverterByteArray.allocationSize(value.`bytes`) + FfiConverterString.allocationSize(value.`filename`)
        }
    }

    override fun write(value: UploadSource, buf: ByteBuffer) {
        when (value) {
            is UploadSource.Data -> {
                buf.putInt(1)
                FfiConverterByteArray.write(value.`bytes`, buf)
                FfiConverterString.write(value.`filename`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
