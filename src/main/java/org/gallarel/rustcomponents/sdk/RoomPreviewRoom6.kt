/*
 * Lifts the Long produced by the u64 future into a RoomPreview.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomPreviewRoom6 : (Long) -> RoomPreview{
    override fun invoke(it: Long) = FfiConverterTypeRoomPreview.lift(it)
}
