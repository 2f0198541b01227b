/*
 * Serializes a UserTagName as its single name string, so its byte size is exactly that string's
 * size, and read and write each handle one string.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeUserTagName : FfiConverterRustBuffer<UserTagName> {
    override fun read(buf: ByteBuffer) = UserTagName(
        FfiConverterString.read(buf),
    )

    override fun allocationSize(value: UserTagName) = (
            FfiConverterString.allocationSize(value.name)
            )

    override fun write(value: UserTagName, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
    }
}
