/*
 * Serializes PowerLevels as seven optional Ints, an optional NotificationPowerLevels and two
 * String-to-Int maps. read, write and allocationSize walk the fields in one shared order:
 * usersDefault, eventsDefault, stateDefault, ban, kick, redact, invite, notifications, users,
 * events. This order differs from the one in FfiConverterTypePowerLevelChanges, so neither field
 * list can be copied from the other.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePowerLevels: FfiConverterRustBuffer<PowerLevels> {
    override fun read(buf: ByteBuffer): PowerLevels {
        // Every field is read by position, with no names in the bytes, so this argument order must
        // track both the constructor's parameters and the write order below.
        return PowerLevels(
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalTypeNotificationPowerLevels.read(buf),
            FfiConverterMapStringInt.read(buf),
            FfiConverterMapStringInt.read(buf),
        )
    }

    /**
     * Unlike the fixed 4 bytes of an enum tag, this sum depends on the value, because each
     * optional and map converter is passed the actual field contents.
     */
    override fun allocationSize(value: PowerLevels) = (
            FfiConverterOptionalInt.allocationSize(value.`usersDefault`) +
            FfiConverterOptionalInt.allocationSize(value.`eventsDefault`) +
            FfiConverterOptionalInt.allocationSize(value.`stateDefault`) +
            FfiConverterOptionalInt.allocationSize(value.`ban`) +
            FfiConverterOptionalInt.allocationSize(value.`kick`) +
            FfiConverterOptionalInt.allocationSize(value.`redact`) +
            FfiConverterOptionalInt.allocationSize(value.`invite`) +
            FfiConverterOptionalTypeNotificationPowerLevels.allocationSize(value.`notifications`) +
            FfiConverterMapStringInt.allocationSize(value.`users`) +
            FfiConverterMapStringInt.allocationSize(value.`events`)
    )

    override fun write(value: PowerLevels, buf: ByteBuffer) {
        FfiConverterOptionalInt.write(value.`usersDefault`, buf)
        FfiConverterOptionalInt.write(value.`eventsDefault`, buf)
        FfiConverterOptionalInt.write(value.`stateDefault`, buf)
        FfiConverterOptionalInt.write(value.`ban`, buf)
        FfiConverterOptionalInt.write(value.`kick`, buf)
        FfiConverterOptionalInt.write(value.`redact`, buf)
        FfiConverterOptionalInt.write(value.`invite`, buf)
        FfiConverterOptionalTypeNotificationPowerLevels.write(value.`notifications`, buf)
        FfiConverterMapStringInt.write(value.`users`, buf)
        FfiConverterMapStringInt.write(value.`events`, buf)
    }
}
