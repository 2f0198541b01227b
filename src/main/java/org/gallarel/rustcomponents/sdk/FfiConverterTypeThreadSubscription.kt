/*
 * Converts a ThreadSubscription to and from a buffer by encoding its single automatic flag with
 * the Boolean converter, so the record's bytes and size are exactly those of that one field.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeThreadSubscription : FfiConverterRustBuffer<ThreadSubscription> {
    override fun read(buf: ByteBuffer): ThreadSubscription {
        return ThreadSubscription(
            automatic = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ThreadSubscription) = (
        FfiConverterBoolean.allocationSize(value.automatic)
        )

    override fun write(value: ThreadSubscription, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.automatic, buf)
    }
}
