/*
 * Returns its Unit argument unchanged, since the native call yields nothing to convert.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomMarkAsFullyReadUnchecked6 : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
