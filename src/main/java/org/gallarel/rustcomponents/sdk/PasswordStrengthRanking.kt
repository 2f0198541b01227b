/*
 * Five rankings with ordinals from VERY_WEAK at 0 to VERY_STRONG at 4, so compareTo orders them
 * weakest first.
 */
package org.gallarel.rustcomponents.sdk

enum class PasswordStrengthRanking {
    VERY_WEAK,
    WEAK,
    FAIR,
    STRONG,
    VERY_STRONG;

    companion object
}
