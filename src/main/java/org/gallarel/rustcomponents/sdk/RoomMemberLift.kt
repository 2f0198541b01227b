/*
 * Converts a returned RustBuffer into a RoomMember using FfiConverterTypeRoomMember.
 */
package org.gallarel.rustcomponents.sdk

private object RoomMemberLift : (RustBuffer.ByValue) -> RoomMember {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterTypeRoomMember.lift(it)
}
