/*
 * Encodes PasswordStrengthThresholds as four Double values in a fixed order and decodes them back
 * through FfiConverterDouble.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthThresholds: FfiConverterRustBuffer<PasswordStrengthThresholds> {
    override fun read(buf: ByteBuffer): PasswordStrengthThresholds {
        // The values are read in the order weak, fair, strong, veryStrong, the same order write
        // uses. Swapping any two would silently exchange thresholds, because all four share one
        // type.
        return PasswordStrengthThresholds(
            weak = FfiConverterDouble.read(buf),
            fair = FfiConverterDouble.read(buf),
            strong = FfiConverterDouble.read(buf),
            veryStrong = FfiConverterDouble.read(buf),
        )
    }

    /**
     * The size is the sum of the four Double sizes, each reported by FfiConverterDouble.
     */
    override fun allocationSize(value: PasswordStrengthThresholds) = (
            FfiConverterDouble.allocationSize(value.weak) +
            FfiConverterDouble.allocationSize(value.fair) +
            FfiConverterDouble.allocationSize(value.strong) +
            FfiConverterDouble.allocationSize(value.veryStrong)
    )

    override fun write(value: PasswordStrengthThresholds, buf: ByteBuffer) {
        FfiConverterDouble.write(value.weak, buf)
        FfiConverterDouble.write(value.fair, buf)
        FfiConverterDouble.write(value.strong, buf)
        FfiConverterDouble.write(value.veryStrong, buf)

    }
}
