/*
 * Moves RawX509Verifier values across the boundary as Long handles. A RawX509VerifierImpl hands
 * over a clone of its own handle, while any other implementation is stored in handleMap and its
 * key is sent instead.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRawX509Verifier: FfiConverter<RawX509Verifier, Long> {

    internal val handleMap = UniffiHandleMap<RawX509Verifier>()

    override fun lower(value: RawX509Verifier): Long {
        if (value is RawX509VerifierImpl) {
            return value.uniffiCloneHandle()
        } else {
            return handleMap.insert(value)
        }
    }

    override fun lift(value: Long): RawX509Verifier {
        // An even handle is wrapped as a new RawX509VerifierImpl, and an odd one is removed from
        // handleMap.
        if ((value and 1L) == 0L) {
            return RawX509VerifierImpl(UniffiWithHandle, value)
        } else {
            return handleMap.remove(value)
        }
    }

    override fun read(buf: ByteBuffer): RawX509Verifier {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RawX509Verifier) = 8UL

    override fun write(value: RawX509Verifier, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
