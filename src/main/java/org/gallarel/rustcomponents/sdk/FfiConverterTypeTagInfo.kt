/*
 * Serializes a TagInfo to and from a byte buffer as one optional double, its order field, so read,
 * write and allocationSize must all handle exactly that single field.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTagInfo : FfiConverterRustBuffer<TagInfo> {
    override fun read(buf: ByteBuffer): TagInfo {
        return TagInfo(
            FfiConverterOptionalDouble.read(buf),
        )
    }

    override fun allocationSize(value: TagInfo) = (
            FfiConverterOptionalDouble.allocationSize(value.order)
            )

    override fun write(value: TagInfo, buf: ByteBuffer) {
            FfiConverterOptionalDouble.write(value.order, buf)
    }
}
