/*
 * Encodes a PasswordStrengthEstimate as its five fields in sequence and decodes it back. Each
 * field goes through its own converter, and the optional feedback uses a converter for a nullable
 * value.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePasswordStrengthEstimate: FfiConverterRustBuffer<PasswordStrengthEstimate> {
    override fun read(buf: ByteBuffer): PasswordStrengthEstimate {
        // The read order ranking, guesses, score, normalScore, feedback must match the write
        // order, because the buffer has no field names.
        return PasswordStrengthEstimate(
            ranking = FfiConverterTypePasswordStrengthRanking.read(buf),
            guesses = FfiConverterULong.read(buf),
            score = FfiConverterDouble.read(buf),
            normalScore = FfiConverterDouble.read(buf),
            feedback = FfiConverterOptionalTypePasswordStrengthFeedback.read(buf),
        )
    }

    /**
     * The buffer size comes from summing each field's own size, including whatever the optional
     * feedback converter reports for a present or null value.
     */
    override fun allocationSize(value: PasswordStrengthEstimate) = (
            FfiConverterTypePasswordStrengthRanking.allocationSize(value.ranking) +
            FfiConverterULong.allocationSize(value.guesses) +
            FfiConverterDouble.allocationSize(value.score) +
            FfiConverterDouble.allocationSize(value.normalScore) +
            FfiConverterOptionalTypePasswordStrengthFeedback.allocationSize(value.feedback)
    )

    override fun write(value: PasswordStrengthEstimate, buf: ByteBuffer) {
        FfiConverterTypePasswordStrengthRanking.write(value.ranking, buf)
        FfiConverterULong.write(value.guesses, buf)
        FfiConverterDouble.write(value.score, buf)
        FfiConverterDouble.write(value.normalScore, buf)
        // The nullable feedback is handed to the optional converter, which covers both the null
        // and non-null case.
        FfiConverterOptionalTypePasswordStrengthFeedback.write(value.feedback, buf)

    }
}
