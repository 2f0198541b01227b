/*
 * Converts a PusherIdentifiers to and from a byte buffer as two strings in a fixed order, pushkey
 * then appId.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypePusherIdentifiers: FfiConverterRustBuffer<PusherIdentifiers> {
    override fun read(buf: ByteBuffer): PusherIdentifiers {
        // The arguments run in the order they are written, so pushkey is read before appId,
        // matching write.
        return PusherIdentifiers(
            pushkey = FfiConverterString.read(buf),
            appId = FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of both encoded strings, with no header between or before them.
     */
    override fun allocationSize(value: PusherIdentifiers) = (
            FfiConverterString.allocationSize(value.pushkey)
            + FfiConverterString.allocationSize(value.appId)
            )

    override fun write(value: PusherIdentifiers, buf: ByteBuffer) {
        FfiConverterString.write(value.pushkey, buf)
        FfiConverterString.write(value.appId, buf)
    }
}
