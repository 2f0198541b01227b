/*
 * Moves a nullable PowerLevelChanges through a RustBuffer as a tag byte followed, when the tag is
 * 1, by the changes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePowerLevelChanges: FfiConverterRustBuffer<PowerLevelChanges?> {
    override fun read(buf: ByteBuffer): PowerLevelChanges? {
        // A 0 tag means no changes and ends the read there.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePowerLevelChanges.read(buf)
    }

    /**
     * Counts 1 byte for the tag and adds the inner size only when a value exists.
     */
    override fun allocationSize(value: PowerLevelChanges?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePowerLevelChanges.allocationSize(value)
        }
    }

    override fun write(value: PowerLevelChanges?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePowerLevelChanges.write(value, buf)
        }
    }
}
