package org.gallarel.rustcomponents.sdk

/**
 * The set_tweak action of a push rule: sound, highlight, or another tweak with its JSON value.
 */
sealed class Tweak {
    data class Sound(
        val `value`: kotlin.String
    ) : Tweak()
    data class Highlight(
        val `value`: kotlin.Boolean
    ) : Tweak()
    data class Custom(
        val `name`: kotlin.String,
        val `value`: kotlin.String
    ) : Tweak()

    companion object
}
