/*
 * Returns its Unit argument unchanged, so no conversion follows the void completion.
 */
package org.gallarel.rustcomponents.sdk

internal object AddChildToSpaceDone : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
