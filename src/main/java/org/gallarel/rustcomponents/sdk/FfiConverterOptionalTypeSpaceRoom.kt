/*
 * Moves an optional SpaceRoom through a byte buffer: a leading tag byte marks absence with 0 or
 * presence with 1, and a present value follows in FfiConverterTypeSpaceRoom's layout.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSpaceRoom: FfiConverterRustBuffer<SpaceRoom?> {
    override fun read(buf: ByteBuffer): SpaceRoom? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSpaceRoom.read(buf)
    }

    override fun allocationSize(value: SpaceRoom?): ULong {
        if (value == null) {
            // A null costs just the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSpaceRoom.allocationSize(value)
        }
    }

    override fun write(value: SpaceRoom?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSpaceRoom.write(value, buf)
        }
    }
}
