/*
 * Serializes AuthDataPasswordDetails as three strings in sequence: identifier, password, session.
 * read, allocationSize and write keep that order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeAuthDataPasswordDetails: FfiConverterRustBuffer<AuthDataPasswordDetails> {
    override fun read(buf: ByteBuffer): AuthDataPasswordDetails {
        // All three fields share one type, so a mismatch between this order and write's would
        // silently swap values instead of failing.
        return AuthDataPasswordDetails(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: AuthDataPasswordDetails) = (
            FfiConverterString.allocationSize(value.`identifier`)
                    + FfiConverterString.allocationSize(value.`password`)
                    + FfiConverterString.allocationSize(value.`session`)
            )

    override fun write(value: AuthDataPasswordDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`identifier`, buf)
        FfiConverterString.write(value.`password`, buf)
        FfiConverterString.write(value.`session`, buf)
    }
}
