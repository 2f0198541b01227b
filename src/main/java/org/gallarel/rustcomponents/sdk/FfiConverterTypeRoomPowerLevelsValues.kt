/*
 * Serializes RoomPowerLevelsValues as thirteen Long fields packed back to back, with no tags or
 * length prefix. read, write and allocationSize each walk the same fields in the same order, from
 * ban to beaconInfo. Adding, removing or reordering a field therefore means changing all three
 * together and keeping the record's constructor parameter order in step.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPowerLevelsValues: FfiConverterRustBuffer<RoomPowerLevelsValues> {
    override fun read(buf: ByteBuffer): RoomPowerLevelsValues {
        // Arguments are positional: the first Long read goes to the constructor's first parameter,
        // which write fills from ban, so a mismatch would silently swap values rather than fail.
        return RoomPowerLevelsValues(
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * Every field uses FfiConverterLong, so the total is thirteen times that converter's per-value
     * size whatever the values are.
     */
    override fun allocationSize(value: RoomPowerLevelsValues): ULong = (
            FfiConverterLong.allocationSize(value.ban) +
            FfiConverterLong.allocationSize(value.invite) +
            FfiConverterLong.allocationSize(value.kick) +
            FfiConverterLong.allocationSize(value.redact) +
            FfiConverterLong.allocationSize(value.eventsDefault) +
            FfiConverterLong.allocationSize(value.stateDefault) +
            FfiConverterLong.allocationSize(value.usersDefault) +
            FfiConverterLong.allocationSize(value.roomName) +
            FfiConverterLong.allocationSize(value.roomAvatar) +
            FfiConverterLong.allocationSize(value.roomTopic) +
            FfiConverterLong.allocationSize(value.spaceChild) +
            FfiConverterLong.allocationSize(value.beacon) +
            FfiConverterLong.allocationSize(value.beaconInfo)
    )

    /**
     * The statement order here defines the layout that read expects.
     */
    override fun write(value: RoomPowerLevelsValues, buf: ByteBuffer) {
        FfiConverterLong.write(value.ban, buf)
        FfiConverterLong.write(value.invite, buf)
        FfiConverterLong.write(value.kick, buf)
        FfiConverterLong.write(value.redact, buf)
        FfiConverterLong.write(value.eventsDefault, buf)
        FfiConverterLong.write(value.stateDefault, buf)
        FfiConverterLong.write(value.usersDefault, buf)
        FfiConverterLong.write(value.roomName, buf)
        FfiConverterLong.write(value.roomAvatar, buf)
        FfiConverterLong.write(value.roomTopic, buf)
        FfiConverterLong.write(value.spaceChild, buf)
        FfiConverterLong.write(value.beacon, buf)
        FfiConverterLong.write(value.beaconInfo, buf)
    }
}
