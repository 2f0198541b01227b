/*
 * Returns its Unit argument as it is, serving as a function from Unit to Unit.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RoomUnbanUserUnit : Lambda<Unit>(1), Function1<Unit, Unit> {

    override fun invoke(it: Unit) = it
}
