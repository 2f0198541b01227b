package org.gallarel.rustcomponents.sdk

/**
 * Returns the given Unit unchanged, which stands as the lift step for a void result.
 */
internal object ClearUserStatusConsumeUnit : (Unit) -> Unit {
    override fun invoke(it: Unit) = it
}
