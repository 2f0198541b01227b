/*
 * Serialises RoomPowerLevelChanges as thirteen optional longs in a fixed field order, each handled
 * by FfiConverterOptionalLong. The record has no header, length or field tags, so the byte layout
 * is defined only by that order. read, allocationSize and write must list the fields in the same
 * sequence, and the write side must fit within the size allocationSize reports.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomPowerLevelChanges: FfiConverterRustBuffer<RoomPowerLevelChanges> {
    override fun read(buf: ByteBuffer): RoomPowerLevelChanges {
        // The fields are pulled one after another from the buffer's current position, so this
        // order must match write exactly. Swapping two lines would silently give each value to the
        // wrong field.
        return RoomPowerLevelChanges(
            ban = FfiConverterOptionalLong.read(buf),
            invite = FfiConverterOptionalLong.read(buf),
            kick = FfiConverterOptionalLong.read(buf),
            redact = FfiConverterOptionalLong.read(buf),
            eventsDefault = FfiConverterOptionalLong.read(buf),
            stateDefault = FfiConverterOptionalLong.read(buf),
            usersDefault = FfiConverterOptionalLong.read(buf),
            roomName = FfiConverterOptionalLong.read(buf),
            roomAvatar = FfiConverterOptionalLong.read(buf),
            roomTopic = FfiConverterOptionalLong.read(buf),
            spaceChild = FfiConverterOptionalLong.read(buf),
            beacon = FfiConverterOptionalLong.read(buf),
            beaconInfo = FfiConverterOptionalLong.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own optional-long size, so it changes with how many
     * fields are null. Any field added to read and write must also be added here.
     */
    override fun allocationSize(value: RoomPowerLevelChanges) = (
            FfiConverterOptionalLong.allocationSize(value.ban) +
            FfiConverterOptionalLong.allocationSize(value.invite) +
            FfiConverterOptionalLong.allocationSize(value.kick) +
            FfiConverterOptionalLong.allocationSize(value.redact) +
            FfiConverterOptionalLong.allocationSize(value.eventsDefault) +
            FfiConverterOptionalLong.allocationSize(value.stateDefault) +
            FfiConverterOptionalLong.allocationSize(value.usersDefault) +
            FfiConverterOptionalLong.allocationSize(value.roomName) +
            FfiConverterOptionalLong.allocationSize(value.roomAvatar) +
            FfiConverterOptionalLong.allocationSize(value.roomTopic) +
            FfiConverterOptionalLong.allocationSize(value.spaceChild) +
            FfiConverterOptionalLong.allocationSize(value.beacon) +
            FfiConverterOptionalLong.allocationSize(value.beaconInfo)
    )

    /**
     * Writes the fields in the same order read consumes them, starting with ban and ending with
     * beaconInfo, each at the buffer's current position.
     */
    override fun write(value: RoomPowerLevelChanges, buf: ByteBuffer) {
        FfiConverterOptionalLong.write(value.ban, buf)
        FfiConverterOptionalLong.write(value.invite, buf)
        FfiConverterOptionalLong.write(value.kick, buf)
        FfiConverterOptionalLong.write(value.redact, buf)
        FfiConverterOptionalLong.write(value.eventsDefault, buf)
        FfiConverterOptionalLong.write(value.stateDefault, buf)
        FfiConverterOptionalLong.write(value.usersDefault, buf)
        FfiConverterOptionalLong.write(value.roomName, buf)
        FfiConverterOptionalLong.write(value.roomAvatar, buf)
        FfiConverterOptionalLong.write(value.roomTopic, buf)
        FfiConverterOptionalLong.write(value.spaceChild, buf)
        FfiConverterOptionalLong.write(value.beacon, buf)
        FfiConverterOptionalLong.write(value.beaconInfo, buf)
    }
}
