/*
 * Returns the Unit result as is, because a void future has nothing to convert.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomReportContent6 : (Unit) -> Unit{
    override fun invoke(it: Unit) = it
}
