/*
 * Decodes the RustBuffer taken from the completed future into a RoomVisibility value using its
 * converter.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomGetRoomVisibilityLift : (RustBuffer.ByValue) -> RoomVisibility {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterTypeRoomVisibility.lift(it)
}
