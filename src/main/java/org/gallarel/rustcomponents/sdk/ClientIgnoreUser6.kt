package org.gallarel.rustcomponents.sdk

/**
 * Keeps the four-step shape for a void call with nothing to convert.
 */
internal object ClientIgnoreUser6: (Unit) -> Unit {
    // A void future has no result to lift.
    override fun invoke(it: Unit) {
    }
}
