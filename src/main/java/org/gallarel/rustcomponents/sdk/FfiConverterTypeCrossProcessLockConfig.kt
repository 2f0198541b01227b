package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCrossProcessLockConfig: FfiConverterRustBuffer<CrossProcessLockConfig>{
    override fun read(buf: ByteBuffer): CrossProcessLockConfig {
        // Variant tags start at 1. Tag 1 is MultiProcess followed by its holder name, tag 2 is
        // SingleProcess with no payload, and any other tag throws.
        return when(buf.getInt()) {
            1 -> CrossProcessLockConfig.MultiProcess(
                FfiConverterString.read(buf),
                )
            2 -> CrossProcessLockConfig.SingleProcess
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: SingleProcess needs 4 bytes, and MultiProcess needs 4 plus the string converter's
     * size for holderName.
     */
    override fun allocationSize(value: CrossProcessLockConfig) = when(value) {
        is CrossProcessLockConfig.MultiProcess -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`holderName`)
            )
        }
        is CrossProcessLockConfig.SingleProcess -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    override fun write(value: CrossProcessLockConfig, buf: ByteBuffer){
        when(value) {
            is CrossProcessLockConfig.MultiProcess -> {
                // Tag must match the value read maps to MultiProcess.
                buf.putInt(1)
                FfiConverterString.write(value.`holderName`, buf)
                Unit
            }
            is CrossProcessLockConfig.SingleProcess -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
