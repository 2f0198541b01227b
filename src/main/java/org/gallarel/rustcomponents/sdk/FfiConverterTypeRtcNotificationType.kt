/*
 * Maps RtcNotificationType to and from a four-byte Int that holds the ordinal plus one.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

 object FfiConverterTypeRtcNotificationType: FfiConverterRustBuffer<RtcNotificationType> {
    override fun read(buf: ByteBuffer) = try {
        // An Int of zero, a negative one or one past the last constant gives an index that is out
        // of bounds, and that error is rethrown below.
        RtcNotificationType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RtcNotificationType) = 4UL

    override fun write(value: RtcNotificationType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
