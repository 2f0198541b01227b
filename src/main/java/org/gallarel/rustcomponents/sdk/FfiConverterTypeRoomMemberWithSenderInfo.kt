/*
 * Converts a RoomMember paired with an optional second RoomMember, senderInfo, reusing the
 * RoomMember converter for the first and its optional wrapper for the second.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomMemberWithSenderInfo: FfiConverterRustBuffer<RoomMemberWithSenderInfo> {
    override fun read(buf: ByteBuffer): RoomMemberWithSenderInfo {
        return RoomMemberWithSenderInfo(
            roomMember = FfiConverterTypeRoomMember.read(buf),
            senderInfo = FfiConverterOptionalTypeRoomMember.read(buf),
        )
    }

    override fun allocationSize(value: RoomMemberWithSenderInfo): ULong {
        return (
            FfiConverterTypeRoomMember.allocationSize(value.roomMember)
            + FfiConverterOptionalTypeRoomMember.allocationSize(value.senderInfo)
        )
    }

    override fun write(value: RoomMemberWithSenderInfo, buf: ByteBuffer) {
        // roomMember goes before senderInfo, matching the order in read and the sum in
        // allocationSize.
        FfiConverterTypeRoomMember.write(value.roomMember, buf)
        FfiConverterOptionalTypeRoomMember.write(value.senderInfo, buf)
    }
}
