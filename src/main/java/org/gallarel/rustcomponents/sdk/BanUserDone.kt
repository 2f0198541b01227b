/*
 * Passes the Unit result straight through, because there is no value to lift.
 */
package org.gallarel.rustcomponents.sdk

internal object BanUserDone : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
