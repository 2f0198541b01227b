/*
 * Encodes UserStatus or null with a leading presence byte; for a non-null status
 * FfiConverterTypeUserStatus writes the payload right after that byte.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeUserStatus: FfiConverterRustBuffer<UserStatus?> {
    override fun read(buf: ByteBuffer): UserStatus? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUserStatus.read(buf)
    }

    override fun allocationSize(value: UserStatus?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: if the inner converter reports 12 bytes, the optional form needs 13.
            return 1UL + FfiConverterTypeUserStatus.allocationSize(value)
        }
    }

    override fun write(value: UserStatus?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeUserStatus.write(value, buf)
        }
    }
}
