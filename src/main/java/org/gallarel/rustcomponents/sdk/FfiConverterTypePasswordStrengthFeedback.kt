/*
 * Encodes PasswordStrengthFeedback as an optional warning followed by a sequence of suggestions,
 * and decodes it in the same order. Each part goes through its own converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthFeedback: FfiConverterRustBuffer<PasswordStrengthFeedback> {
    override fun read(buf: ByteBuffer): PasswordStrengthFeedback {
        // The warning is read before the suggestions, which matches write, since the two parts
        // have no markers between them.
        return PasswordStrengthFeedback(
            warning = FfiConverterOptionalTypePasswordStrengthWarning.read(buf),
            suggestions = FfiConverterSequenceTypePasswordStrengthSuggestion.read(buf),
        )
    }

    /**
     * The total is the optional warning's size plus the suggestion sequence's size.
     */
    override fun allocationSize(value: PasswordStrengthFeedback) = (
            FfiConverterOptionalTypePasswordStrengthWarning.allocationSize(value.warning) +
            FfiConverterSequenceTypePasswordStrengthSuggestion.allocationSize(value.suggestions)
    )

    override fun write(value: PasswordStrengthFeedback, buf: ByteBuffer) {
        FfiConverterOptionalTypePasswordStrengthWarning.write(value.warning, buf)
        FfiConverterSequenceTypePasswordStrengthSuggestion.write(value.suggestions, buf)

    }
}
