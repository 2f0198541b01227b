/*
 * Optional PasswordStrengthWarning: one presence byte, followed by the warning via
 * FfiConverterTypePasswordStrengthWarning only when that byte is 1.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePasswordStrengthWarning: FfiConverterRustBuffer<PasswordStrengthWarning?> {
    override fun read(buf: ByteBuffer): PasswordStrengthWarning? {
        // Zero returns null; anything else reads a warning.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePasswordStrengthWarning.read(buf)
    }

    override fun allocationSize(value: PasswordStrengthWarning?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePasswordStrengthWarning.allocationSize(value)
        }
    }

    /**
     * Writes 0 for null, else 1 and the warning, matching allocationSize's 1 or 1 + n.
     */
    override fun write(value: PasswordStrengthWarning?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePasswordStrengthWarning.write(value, buf)
        }
    }
}
