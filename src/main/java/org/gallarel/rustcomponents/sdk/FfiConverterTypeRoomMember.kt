/*
 * Converts RoomMember records to and from a ByteBuffer by handing each of the twelve fields to its
 * own converter in a fixed order. read, write and allocationSize must visit the fields in the same
 * sequence, because the buffer holds no field names or tags and a field's place alone identifies
 * it. If read drifted by one field, every later byte would be decoded as the wrong field.
 * allocationSize sums the per-field sizes so a caller can size a buffer before write fills it.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk.FfiConverterTypeRoomMemberRole

object FfiConverterTypeRoomMember: FfiConverterRustBuffer<RoomMember> {
    override fun read(buf: ByteBuffer): RoomMember {
        // Arguments are evaluated top to bottom, so this order is the wire order; the names only
        // map values to constructor parameters, and moving a line changes which bytes that field
        // consumes.
        return RoomMember(
            userId = FfiConverterString.read(buf),
            displayName = FfiConverterOptionalString.read(buf),
            avatarUrl = FfiConverterOptionalString.read(buf),
            status = FfiConverterOptionalTypeUserStatus.read(buf),
            call = FfiConverterOptionalTypeUserCall.read(buf),
            membership = FfiConverterTypeMembershipState.read(buf),
            isNameAmbiguous = FfiConverterBoolean.read(buf),
            powerLevel = FfiConverterTypePowerLevel.read(buf),
            isIgnored = FfiConverterBoolean.read(buf),
            suggestedRoleForPowerLevel = FfiConverterTypeRoomMemberRole.read(buf),
            membershipChangeReason = FfiConverterOptionalString.read(buf),
            isServiceMember = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: RoomMember): ULong {
        // The total is the plain sum of each field's encoded size, with no extra header or
        // padding, so it must list the same fields that write emits.
        return (
            FfiConverterString.allocationSize(value.userId)
            + FfiConverterOptionalString.allocationSize(value.displayName)
            + FfiConverterOptionalString.allocationSize(value.avatarUrl)
            + FfiConverterOptionalTypeUserStatus.allocationSize(value.status)
            + FfiConverterOptionalTypeUserCall.allocationSize(value.call)
            + FfiConverterTypeMembershipState.allocationSize(value.membership)
            + FfiConverterBoolean.allocationSize(value.isNameAmbiguous)
            + FfiConverterTypePowerLevel.allocationSize(value.powerLevel)
            + FfiConverterBoolean.allocationSize(value.isIgnored)
            + FfiConverterTypeRoomMemberRole.allocationSize(value.suggestedRoleForPowerLevel)
            + FfiConverterOptionalString.allocationSize(value.membershipChangeReason)
            + FfiConverterBoolean.allocationSize(value.isServiceMember)
        )
    }

    override fun write(value: RoomMember, buf: ByteBuffer) {
        // Must mirror read exactly: userId first, isServiceMember last.
        FfiConverterString.write(value.userId, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterOptionalTypeUserStatus.write(value.status, buf)
        FfiConverterOptionalTypeUserCall.write(value.call, buf)
        FfiConverterTypeMembershipState.write(value.membership, buf)
        FfiConverterBoolean.write(value.isNameAmbiguous, buf)
        FfiConverterTypePowerLevel.write(value.powerLevel, buf)
        FfiConverterBoolean.write(value.isIgnored, buf)
        // This field's encoding comes from the converter imported from uniffi.matrix_sdk, not from
        // one in this package.
        FfiConverterTypeRoomMemberRole.write(value.suggestedRoleForPowerLevel, buf)
        FfiConverterOptionalString.write(value.membershipChangeReason, buf)
        FfiConverterBoolean.write(value.isServiceMember, buf)
    }
}
