/*
 * Passes the Unit result straight through, since there is no value to lift.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomRemoveAvatar6 : (Unit) -> Unit{
    override fun invoke(it: Unit) = it
}
