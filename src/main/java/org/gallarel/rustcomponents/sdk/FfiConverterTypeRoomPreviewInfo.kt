/*
 * Serializes RoomPreviewInfo field by field into a ByteBuffer, handing each of its thirteen fields
 * to a converter for that field's type. The fields are a required string roomId, several optional
 * strings, member counts, a RoomType, optional flags, membership and join rule, and an optional
 * sequence of RoomHero. The layout carries no field names, so read, write and allocationSize must
 * visit the fields in the same order. The size varies with string lengths and with which optional
 * fields are present.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPreviewInfo: FfiConverterRustBuffer<RoomPreviewInfo> {
    override fun read(buf: ByteBuffer): RoomPreviewInfo {
        // Positional arguments follow the order write uses, from roomId through heroes;
        // numJoinedMembers is required while numActiveMembers is optional.
        return RoomPreviewInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterTypeRoomType.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalTypeMembership.read(buf),
            FfiConverterOptionalTypeJoinRule.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalSequenceTypeRoomHero.read(buf),
        )
    }

    /**
     * Sums each field converter's size, so the total grows with the strings and the heroes list;
     * it is meant to match the bytes write emits.
     */
    override fun allocationSize(value: RoomPreviewInfo): ULong = (
            FfiConverterString.allocationSize(value.roomId) +
            FfiConverterOptionalString.allocationSize(value.canonicalAlias) +
            FfiConverterOptionalString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.topic) +
            FfiConverterOptionalString.allocationSize(value.avatarUrl) +
            FfiConverterULong.allocationSize(value.numJoinedMembers) +
            FfiConverterOptionalULong.allocationSize(value.numActiveMembers) +
            FfiConverterTypeRoomType.allocationSize(value.roomType) +
            FfiConverterOptionalBoolean.allocationSize(value.isHistoryWorldReadable) +
            FfiConverterOptionalTypeMembership.allocationSize(value.membership) +
            FfiConverterOptionalTypeJoinRule.allocationSize(value.joinRule) +
            FfiConverterOptionalBoolean.allocationSize(value.isDirect) +
            FfiConverterOptionalSequenceTypeRoomHero.allocationSize(value.heroes)
    )

    /**
     * Each field is written after the previous one, so the statement order here fixes the byte
     * layout read depends on.
     */
    override fun write(value: RoomPreviewInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.write(value.canonicalAlias, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalString.write(value.topic, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterULong.write(value.numJoinedMembers, buf)
        FfiConverterOptionalULong.write(value.numActiveMembers, buf)
        FfiConverterTypeRoomType.write(value.roomType, buf)
        FfiConverterOptionalBoolean.write(value.isHistoryWorldReadable, buf)
        FfiConverterOptionalTypeMembership.write(value.membership, buf)
        FfiConverterOptionalTypeJoinRule.write(value.joinRule, buf)
        FfiConverterOptionalBoolean.write(value.isDirect, buf)
        FfiConverterOptionalSequenceTypeRoomHero.write(value.heroes, buf)
    }
}
