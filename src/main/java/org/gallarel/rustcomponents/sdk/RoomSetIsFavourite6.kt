package org.gallarel.rustcomponents.sdk

/**
 * Lift step for a Unit result: returns its argument unchanged.
 */
internal object RoomSetIsFavourite6 : (Unit) -> Unit
{
    override fun invoke(it: Unit) = it
}
