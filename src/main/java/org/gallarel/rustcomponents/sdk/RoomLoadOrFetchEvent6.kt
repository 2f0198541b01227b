/*
 * Turns the 64-bit value from the native future into a TimelineEvent through
 * FfiConverterTypeTimelineEvent.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomLoadOrFetchEvent6 : Lambda<TimelineEvent>(1), Function1<Long, TimelineEvent> {
    override fun invoke(it: Long): TimelineEvent = FfiConverterTypeTimelineEvent.lift(
        it
    )
}
