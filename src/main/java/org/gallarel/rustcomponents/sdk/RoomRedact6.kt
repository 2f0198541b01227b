/*
 * Returns the Unit result unchanged, because a void future has nothing to convert.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomRedact6 : (Unit) -> Unit{
    override fun invoke(it: Unit) = it
}
