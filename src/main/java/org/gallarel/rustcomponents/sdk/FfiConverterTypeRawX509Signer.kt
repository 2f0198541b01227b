/*
 * Moves RawX509Signer values across the boundary as Long handles. A RawX509SignerImpl hands over a
 * clone of its own handle, while any other implementation is stored in handleMap and its key is
 * sent instead.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRawX509Signer: FfiConverter<RawX509Signer, Long> {

    internal val handleMap = UniffiHandleMap<RawX509Signer>()

    override fun lower(value: RawX509Signer): Long {
        if (value is RawX509SignerImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): RawX509Signer {
        // An even handle is wrapped as a new RawX509SignerImpl, and an odd one is removed from
        // handleMap.
        if ((value and 1L) == 0L) {
            return RawX509SignerImpl(UniffiWithHandle, value)
        } else {
            return handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): RawX509Signer {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RawX509Signer) = 8UL

    override fun write(value: RawX509Signer, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
