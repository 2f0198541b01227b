/*
 * Serializes RoomInfo as eight consecutive fields: the room ID string, an optional display name
 * and avatar URL, the isDirect flag, and four unsigned long counters for joined members, unread
 * messages, unread notifications and unread mentions. read builds the object by position from the
 * same sequence that write emits.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomInfo: FfiConverterRustBuffer<RoomInfo> {
    override fun read(buf: ByteBuffer): RoomInfo {
        // The four ULong reads are positional and look the same in the buffer, so the constructor
        // parameter order must match the write order of joinedMembersCount, numUnreadMessages,
        // numUnreadNotifications and numUnreadMentions.
        return RoomInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: RoomInfo) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterOptionalString.allocationSize(value.`displayName`) +
            FfiConverterOptionalString.allocationSize(value.`avatarUrl`) +
            FfiConverterBoolean.allocationSize(value.`isDirect`) +
            FfiConverterULong.allocationSize(value.`joinedMembersCount`) +
            FfiConverterULong.allocationSize(value.`numUnreadMessages`) +
            FfiConverterULong.allocationSize(value.`numUnreadNotifications`) +
            FfiConverterULong.allocationSize(value.`numUnreadMentions`)
    )

    override fun write(value: RoomInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterOptionalString.write(value.`displayName`, buf)
        FfiConverterOptionalString.write(value.`avatarUrl`, buf)
        FfiConverterBoolean.write(value.`isDirect`, buf)
        FfiConverterULong.write(value.`joinedMembersCount`, buf)
        FfiConverterULong.write(value.`numUnreadMessages`, buf)
        FfiConverterULong.write(value.`numUnreadNotifications`, buf)
        FfiConverterULong.write(value.`numUnreadMentions`, buf)
    }
}
