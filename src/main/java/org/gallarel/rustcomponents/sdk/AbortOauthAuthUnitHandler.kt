/*
 * Returns its Unit argument unchanged, so void results need no conversion.
 */
package org.gallarel.rustcomponents.sdk

internal object AbortOauthAuthUnitHandler: (Unit) -> Unit {
    override fun invoke(it: Unit) = it
}
