/*
 * Hands back its Unit argument as is, since there is no native result to lift.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomMarkAsRead6 : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
