/*
 * Encodes Mentions as its userIds string sequence followed by its room Boolean, and sizes it as
 * the sum of the two fields.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMentions: FfiConverterRustBuffer<Mentions> {
    override fun read(buf: ByteBuffer): Mentions {
        return Mentions(
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: Mentions) = (
            FfiConverterSequenceString.allocationSize(value.userIds) +
            FfiConverterBoolean.allocationSize(value.room)
    )

    override fun write(value: Mentions, buf: ByteBuffer) {
        // The order matches read, which takes the sequence first and then the Boolean.
        FfiConverterSequenceString.write(value.userIds, buf)
        FfiConverterBoolean.write(value.room, buf)
    }
}
