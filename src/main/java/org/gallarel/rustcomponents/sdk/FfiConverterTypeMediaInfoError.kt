/*
 * Maps MediaInfoException to a 4-byte tag: 1 for MissingField and 2 for InvalidField. read also
 * consumes one string after the tag and passes it to the variant's constructor.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaInfoError : FfiConverterRustBuffer<MediaInfoException>{
    override fun read(buf: ByteBuffer): MediaInfoException {
        
        // A tag other than 1 or 2 throws instead of building an exception.
        return when(buf.getInt()) {
            1 -> MediaInfoException.MissingField(
                FfiConverterString.read(buf),
                )
            2 -> MediaInfoException.InvalidField(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The size covers only the 4-byte tag, which is the same amount write puts into the buffer.
     */
    override fun allocationSize(value: MediaInfoException) = 4UL

    override fun write(value: MediaInfoException, buf: ByteBuffer){
        when(value) {
            is MediaInfoException.MissingField -> {
                buf.putInt(1)
                Unit
            }
            is MediaInfoException.InvalidField -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
