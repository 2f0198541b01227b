/*
 * A strength result: ranking, unsigned guess count, two Double scores and optional feedback.
 */
package org.gallarel.rustcomponents.sdk

data class PasswordStrengthEstimate (
    var `ranking`: PasswordStrengthRanking,
    var `guesses`: kotlin.ULong,
    var `score`: kotlin.Double,
    var `normalScore`: kotlin.Double,
    var `feedback`: PasswordStrengthFeedback?
) {
    companion object
}
