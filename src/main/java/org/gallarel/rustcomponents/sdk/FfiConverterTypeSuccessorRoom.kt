/*
 * Encodes SuccessorRoom as a required roomId string followed by an optional reason, and reads them
 * back in that order. All three methods must agree on this layout.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSuccessorRoom: FfiConverterRustBuffer<SuccessorRoom> {
    override fun read(buf: ByteBuffer): SuccessorRoom {
        return SuccessorRoom(
            roomId = FfiConverterString.read(buf),
            reason = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the roomId string plus the optional reason, which matches what write emits.
     */
    override fun allocationSize(value: SuccessorRoom) = (
            FfiConverterString.allocationSize(value.roomId) +
            FfiConverterOptionalString.allocationSize(value.reason)
    )

    override fun write(value: SuccessorRoom, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.write(value.reason, buf)
    }
}
