/*
 * Hands back the Unit result as it is, since nothing needs converting.
 */
package org.gallarel.rustcomponents.sdk

internal object ClearComposerDraftDone : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
