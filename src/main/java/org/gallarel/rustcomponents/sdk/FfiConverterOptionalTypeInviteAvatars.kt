/*
 * Optional InviteAvatars in a RustBuffer: a presence byte, then, when it is 1, the avatars as
 * FfiConverterTypeInviteAvatars encodes them.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeInviteAvatars: FfiConverterRustBuffer<InviteAvatars?> {
    override fun read(buf: ByteBuffer): InviteAvatars? {
        // Only 0 means absent; any other byte leads to reading the value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeInviteAvatars.read(buf)
    }

    /**
     * A null value needs 1 byte, and a present one needs 1 plus its own size.
     */
    override fun allocationSize(value: InviteAvatars?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeInviteAvatars.allocationSize(value)
        }
    }

    override fun write(value: InviteAvatars?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeInviteAvatars.write(value, buf)
        }
    }
}
