/*
 * Encodes an optional PasswordStrengthFeedback as a leading byte, 0 for null and 1 before the
 * feedback's own encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePasswordStrengthFeedback: FfiConverterRustBuffer<PasswordStrengthFeedback?> {
    override fun read(buf: ByteBuffer): PasswordStrengthFeedback? {
        // A nonzero leading byte, whatever its value, means a feedback follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePasswordStrengthFeedback.read(buf)
    }

    /**
     * For feedback needing n bytes, the total is n + 1; null alone is 1.
     */
    override fun allocationSize(value: PasswordStrengthFeedback?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePasswordStrengthFeedback.allocationSize(value)
        }
    }

    override fun write(value: PasswordStrengthFeedback?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePasswordStrengthFeedback.write(value, buf)
        }
    }
}
