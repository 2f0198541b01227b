/*
 * Five warning kinds, a plain enum that carries no data.
 */
package org.gallarel.rustcomponents.sdk

enum class PasswordStrengthWarning {
    TOO_COMMON,
    SIMILAR_TO_COMMON,
    REPEATS,
    SEQUENCES,
    DATES;

    companion object
}
