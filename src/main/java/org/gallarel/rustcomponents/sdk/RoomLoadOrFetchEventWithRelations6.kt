/*
 * Decodes the buffer taken from the native future into an EventWithRelations through
 * FfiConverterTypeEventWithRelations.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomLoadOrFetchEventWithRelations6 : Lambda<EventWithRelations>(1), Function1<RustBuffer.ByValue, EventWithRelations> {
    override fun invoke(it: RustBuffer.ByValue): EventWithRelations = FfiConverterTypeEventWithRelations.lift(
        it
    )
}
