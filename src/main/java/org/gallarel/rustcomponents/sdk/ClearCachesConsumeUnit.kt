package org.gallarel.rustcomponents.sdk

/**
 * Consumes a void result by returning the given Unit unchanged, since there is nothing to lift.
 */
internal object ClearCachesConsumeUnit : (Unit) -> Unit {
    override fun invoke(it: Unit) = it
}
