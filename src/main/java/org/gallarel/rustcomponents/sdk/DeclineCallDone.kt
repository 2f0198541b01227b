/*
 * Returns its Unit argument unchanged, because void results need no lifting.
 */
package org.gallarel.rustcomponents.sdk

internal object DeclineCallDone : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
