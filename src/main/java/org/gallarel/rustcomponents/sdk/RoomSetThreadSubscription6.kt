/*
 * Lift step for a Unit result: returns its argument unchanged.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomSetThreadSubscription6 : (Unit) -> Unit
{
    override fun invoke(it: Unit) = it
}
