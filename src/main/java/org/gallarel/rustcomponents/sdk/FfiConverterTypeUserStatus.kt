/*
 * Serializes a UserStatus to and from a ByteBuffer as two strings, emoji then text, which read
 * takes back in the same order; allocationSize is the sum of both string sizes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeUserStatus : FfiConverterRustBuffer<UserStatus> {
    override fun read(buf: ByteBuffer) = UserStatus(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    override fun allocationSize(value: UserStatus) = (
            FfiConverterString.allocationSize(value.emoji) +
                    FfiConverterString.allocationSize(value.text)
            )

    override fun write(value: UserStatus, buf: ByteBuffer) {
        FfiConverterString.write(value.emoji, buf)
        FfiConverterString.write(value.text, buf)
    }
}
