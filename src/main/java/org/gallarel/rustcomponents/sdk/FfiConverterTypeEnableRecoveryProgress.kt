/*
 * Encodes the three EnableRecoveryProgress states as an Int tag, 1 Starting, 2 BackingUp or 3
 * Done, followed by the state's fields, with read, allocationSize and write sharing those numbers.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEnableRecoveryProgress : FfiConverterRustBuffer<EnableRecoveryProgress> {
    override fun read(buf: ByteBuffer): EnableRecoveryProgress {
        return when (buf.getInt()) {
            // Starting has no fields, so the tag alone decodes to the object.
            1 -> EnableRecoveryProgress.Starting
            // backedUpCount is read before totalCount, the order write uses.
            2 -> EnableRecoveryProgress.BackingUp(
                FfiConverterUInt.read(buf),
                FfiConverterUInt.read(buf),
            )
            3 -> EnableRecoveryProgress.Done(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: EnableRecoveryProgress): ULong {
        // Example: Done with a 10-character recoveryKey reserves 4 + 4 + 30 = 38 bytes; Starting
        // needs only 4.
        return when (value) {
            is EnableRecoveryProgress.Starting -> 4UL
            is EnableRecoveryProgress.BackingUp -> 4UL + FfiConverterUInt.allocationSize(value.`backedUpCount`) + FfiConverterUInt.allocationSize(value.`totalCount`)
            is EnableRecoveryProgress.Done -> 4UL + FfiConverterString.allocationSize(value.`recoveryKey`)
        }
    }

    override fun write(value: EnableRecoveryProgress, buf: ByteBuffer) {
        when (value) {
            is EnableRecoveryProgress.Starting -> {
                buf.putInt(1)
            }
            is EnableRecoveryProgress.BackingUp -> {
                // Changing a tag here requires the same change in read.
                buf.putInt(2)
                FfiConverterUInt.write(value.`backedUpCount`, buf)
                FfiConverterUInt.write(value.`totalCount`, buf)
            }
            is EnableRecoveryProgress.Done -> {
                buf.putInt(3)
                FfiConverterString.write(value.`recoveryKey`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
