package org.gallarel.rustcomponents.sdk

/**
 * Passes its Unit argument straight back, since a void result carries no value.
 */
internal object AddRecentEmojiUnitHandler: (Unit) -> Unit {
    override fun invoke(it: Unit) = it
}
