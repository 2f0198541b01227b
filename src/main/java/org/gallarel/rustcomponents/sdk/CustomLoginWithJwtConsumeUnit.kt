package org.gallarel.rustcomponents.sdk

/**
 * Serves as the void-result lift step and simply returns the Unit it receives.
 */
internal object CustomLoginWithJwtConsumeUnit : (Unit) -> Unit {
    override fun invoke(it: Unit) = it
}
