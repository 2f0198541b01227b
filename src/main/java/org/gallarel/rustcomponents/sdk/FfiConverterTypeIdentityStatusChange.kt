/*
 * Serializes an IdentityStatusChange as its userId string followed by its changedTo identity
 * state, and reads the two back in that same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_crypto.FfiConverterTypeIdentityState

public object FfiConverterTypeIdentityStatusChange : FfiConverterRustBuffer<IdentityStatusChange> {
    override fun read(buf: ByteBuffer): IdentityStatusChange {
        return IdentityStatusChange(
            userId = FfiConverterString.read(buf),
            changedTo = FfiConverterTypeIdentityState.read(buf),
        )
    }

    override fun allocationSize(value: IdentityStatusChange) =
        (
            FfiConverterString.allocationSize(value.userId) +
                FfiConverterTypeIdentityState.allocationSize(value.changedTo)
        )

    override fun write(
        value: IdentityStatusChange,
        buf: ByteBuffer,
    ) {
        // Nothing here writes field names or tags, so this order must match read exactly: userId
        // first, then changedTo, or both fields would be misparsed.
        FfiConverterString.write(value.userId, buf)
        FfiConverterTypeIdentityState.write(value.changedTo, buf)
    }
}
