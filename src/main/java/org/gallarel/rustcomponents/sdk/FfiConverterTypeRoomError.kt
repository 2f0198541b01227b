/*
 * Encodes RoomException with a 4-byte tag; the only variant is Generic, tagged 1 and followed by
 * its message string.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomError : FfiConverterRustBuffer<RoomException> {
    /**
     * A tag other than 1 throws a RuntimeException, which is not a RoomException, so a corrupt
     * buffer produces a different exception type from the decoded errors.
     */
    override fun read(buf: ByteBuffer): RoomException {
        return when (buf.getInt()) {
            1 -> RoomException.Generic(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: RoomException): ULong {
        return when (value) {
            is RoomException.Generic -> 4UL + FfiConverterString.allocationSize(value.`msg`)
        }
    }

    override fun write(value: RoomException, buf: ByteBuffer) {
        when (value) {
            is RoomException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.`msg`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
