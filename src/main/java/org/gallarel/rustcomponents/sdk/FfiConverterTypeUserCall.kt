/*
 * Encodes UserCall as only its roomId string, so read, write and allocationSize all defer to the
 * string converter and the record adds no bytes of its own.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUserCall: FfiConverterRustBuffer<UserCall> {
    override fun read(buf: ByteBuffer): UserCall {
        return UserCall(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: UserCall) = (
            FfiConverterString.allocationSize(value.`roomId`)
    )

    override fun write(value: UserCall, buf: ByteBuffer) {
        FfiConverterString.write(value.`roomId`, buf)
    }
}
