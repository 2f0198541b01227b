/*
 * Turns the Long handle from a completed future into a RoomMembersIterator through its converter.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomMembersLift : (Long) -> RoomMembersIterator {
    override fun invoke(it: Long) = FfiConverterTypeRoomMembersIterator.lift(it)
}
