/*
 * Serializes PowerLevelChanges as eight Long fields written back to back in a fixed order: ban,
 * kick, eventsDefault, invite, redact, stateDefault, usersDefault, notifications. read pulls the
 * same eight values in the same order, and allocationSize sums one Long size per field.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePowerLevelChanges: FfiConverterRustBuffer<PowerLevelChanges> {
    override fun read(buf: ByteBuffer): PowerLevelChanges {
        // The eight reads are identical and positional, and nothing in the bytes tells the fields
        // apart. The constructor's parameter order must therefore match the write order below, or
        // values land in the wrong fields without any error.
        return PowerLevelChanges(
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

    override fun allocationSize(value: PowerLevelChanges) = (
            FfiConverterLong.allocationSize(value.`ban`) +
            FfiConverterLong.allocationSize(value.`kick`) +
            FfiConverterLong.allocationSize(value.`eventsDefault`) +
            FfiConverterLong.allocationSize(value.`invite`) +
            FfiConverterLong.allocationSize(value.`redact`) +
            FfiConverterLong.allocationSize(value.`stateDefault`) +
            FfiConverterLong.allocationSize(value.`usersDefault`) +
            FfiConverterLong.allocationSize(value.`notifications`)
    )

    override fun write(value: PowerLevelChanges, buf: ByteBuffer) {
        FfiConverterLong.write(value.`ban`, buf)
        FfiConverterLong.write(value.`kick`, buf)
        FfiConverterLong.write(value.`eventsDefault`, buf)
        FfiConverterLong.write(value.`invite`, buf)
        FfiConverterLong.write(value.`redact`, buf)
        FfiConverterLong.write(value.`stateDefault`, buf)
        FfiConverterLong.write(value.`usersDefault`, buf)
        FfiConverterLong.write(value.`notifications`, buf)
    }
}
