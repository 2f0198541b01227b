/*
 * Converts SpaceRoom values to and from a ByteBuffer by handing each of its seventeen fields to a
 * per-type converter in one fixed order. read takes the fields back in that order and passes them
 * to the SpaceRoom constructor. allocationSize adds up the encoded size of each field, and write
 * emits the fields in the same sequence. The three methods share no state and stay compatible only
 * because they walk the fields in the same order, so a field that is reordered or added must be
 * changed in all three places together.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSpaceRoom: FfiConverterRustBuffer<SpaceRoom> {
    override fun read(buf: ByteBuffer): SpaceRoom {
        // The arguments are positional, so each read must line up with the matching SpaceRoom
        // constructor parameter; swapping two reads from the same converter, such as two of the
        // optional strings, would still compile but would put values in the wrong fields.
        return SpaceRoom(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeRoomType.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeJoinRule.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeMembership.read(buf),
            FfiConverterOptionalSequenceTypeRoomHero.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * Totals the size of every field that write emits, so a buffer can be sized before writing;
     * the total is only as accurate as each field converter's own size.
     */
    override fun allocationSize(value: SpaceRoom) = (
            FfiConverterString.allocationSize(value.roomId) +
            FfiConverterOptionalString.allocationSize(value.canonicalAlias) +
            FfiConverterString.allocationSize(value.displayName) +
            FfiConverterOptionalString.allocationSize(value.rawName) +
            FfiConverterOptionalString.allocationSize(value.topic) +
            FfiConverterOptionalString.allocationSize(value.avatarUrl) +
            FfiConverterTypeRoomType.allocationSize(value.roomType) +
            FfiConverterULong.allocationSize(value.numJoinedMembers) +
            FfiConverterOptionalTypeJoinRule.allocationSize(value.joinRule) +
            FfiConverterOptionalBoolean.allocationSize(value.worldReadable) +
            FfiConverterBoolean.allocationSize(value.guestCanJoin) +
            FfiConverterOptionalBoolean.allocationSize(value.isDirect) +
            FfiConverterULong.allocationSize(value.childrenCount) +
            FfiConverterOptionalTypeMembership.allocationSize(value.state) +
            FfiConverterOptionalSequenceTypeRoomHero.allocationSize(value.heroes) +
            FfiConverterSequenceString.allocationSize(value.via) +
            FfiConverterOptionalBoolean.allocationSize(value.isDm)
    )

    /**
     * The order here mirrors read exactly; writing one field out of turn would shift every later
     * field when the buffer is decoded.
     */
    override fun write(value: SpaceRoom, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.write(value.canonicalAlias, buf)
        FfiConverterString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.rawName, buf)
        FfiConverterOptionalString.write(value.topic, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterTypeRoomType.write(value.roomType, buf)
        FfiConverterULong.write(value.numJoinedMembers, buf)
        FfiConverterOptionalTypeJoinRule.write(value.joinRule, buf)
        FfiConverterOptionalBoolean.write(value.worldReadable, buf)
        FfiConverterBoolean.write(value.guestCanJoin, buf)
        FfiConverterOptionalBoolean.write(value.isDirect, buf)
        FfiConverterULong.write(value.childrenCount, buf)
        FfiConverterOptionalTypeMembership.write(value.state, buf)
        FfiConverterOptionalSequenceTypeRoomHero.write(value.heroes, buf)
        FfiConverterSequenceString.write(value.via, buf)
        FfiConverterOptionalBoolean.write(value.isDm, buf)
    }
}
