/*
 * Five suggestion kinds, a plain enum whose ordinals follow declaration order.
 */
package org.gallarel.rustcomponents.sdk

enum class PasswordStrengthSuggestion {
    USE_A_FEW_WORDS,
    ADD_ANOTHER_WORD,
    AVOID_REPEATED_WORDS,
    AVOID_SEQUENCES,
    AVOID_DATES;

    companion object
}
