/*
 * Hands back the Unit it receives unchanged, as an identity step.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
internal object ClientLoginWithOauthCallbackReceived: (Unit) -> Unit {
    override fun invoke(it: Unit) {
        return it
    }
}
