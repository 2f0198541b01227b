/*
 * Wraps the Long handle from the room-list future into a SpaceRoomList via its type converter.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSpaceRoomListLift : (Long) -> SpaceRoomList {
    override fun invoke(`rustValue`: Long) : SpaceRoomList = FfiConverterTypeSpaceRoomList.lift(`rustValue`)
}
