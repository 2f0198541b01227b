/*
 * Turns a native Long handle into a RoomMembersIterator via
 * FfiConverterTypeRoomMembersIterator.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomMembersNoSync6 : (Long) -> RoomMembersIterator{
    override fun invoke(it: Long) = FfiConverterTypeRoomMembersIterator.lift(it)
}
