/*
 * Encodes a NotificationRoomInfo as twelve fields in a fixed order, with no tags or lengths
 * between them. The fields are a name string, three optional strings, an optional join rule, two
 * ULong member counts, a list of service member ids, an optional encrypted flag and three Boolean
 * flags. read, write and allocationSize each go through the fields in that same order, and each
 * field's bytes come from the converter for its type.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationRoomInfo : FfiConverterRustBuffer<NotificationRoomInfo> {
    override fun read(buf: ByteBuffer): NotificationRoomInfo {
        // The positional arguments must follow the constructor's parameter order. The three
        // trailing Booleans could be swapped without any error, since each is read the same way.
        return NotificationRoomInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeJoinRule.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Lists the same twelve fields as write, in the same order, so adding a field means adding it
     * here as well.
     */
    override fun allocationSize(value: NotificationRoomInfo) = (
            FfiConverterString.allocationSize(value.displayName) +
            FfiConverterOptionalString.allocationSize(value.avatarUrl) +
            FfiConverterOptionalString.allocationSize(value.canonicalAlias) +
            FfiConverterOptionalString.allocationSize(value.topic) +
            FfiConverterOptionalTypeJoinRule.allocationSize(value.joinRule) +
            FfiConverterULong.allocationSize(value.joinedMembersCount) +
            FfiConverterULong.allocationSize(value.activeServiceMembersCount) +
            FfiConverterSequenceString.allocationSize(value.serviceMembers) +
            FfiConverterOptionalBoolean.allocationSize(value.isEncrypted) +
            FfiConverterBoolean.allocationSize(value.isDirect) +
            FfiConverterBoolean.allocationSize(value.isSpace) +
            FfiConverterBoolean.allocationSize(value.isDm)
    )

    override fun write(value: NotificationRoomInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterOptionalString.write(value.canonicalAlias, buf)
        FfiConverterOptionalString.write(value.topic, buf)
        FfiConverterOptionalTypeJoinRule.write(value.joinRule, buf)
        // joinedMembersCount comes before activeServiceMembersCount, matching read.
        FfiConverterULong.write(value.joinedMembersCount, buf)
        FfiConverterULong.write(value.activeServiceMembersCount, buf)
        FfiConverterSequenceString.write(value.serviceMembers, buf)
        FfiConverterOptionalBoolean.write(value.isEncrypted, buf)
        FfiConverterBoolean.write(value.isDirect, buf)
        FfiConverterBoolean.write(value.isSpace, buf)
        FfiConverterBoolean.write(value.isDm, buf)
    }
}
