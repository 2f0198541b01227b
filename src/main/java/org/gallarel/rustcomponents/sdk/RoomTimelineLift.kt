/*
 * Turns the Long result of a native future into a Timeline through FfiConverterTypeTimeline.lift.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RoomTimelineLift : Lambda<Timeline>(1), Function1<Long, Timeline> {

    override fun invoke(it: Long): Timeline = FfiConverterTypeTimeline.lift(it)
}
