/*
 * Converts a returned RustBuffer into a RoomMemberWithSenderInfo using
 * FfiConverterTypeRoomMemberWithSenderInfo.
 */
package org.gallarel.rustcomponents.sdk

private object RoomMemberWithSenderInfoLift : (RustBuffer.ByValue) -> RoomMemberWithSenderInfo {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterTypeRoomMemberWithSenderInfo.lift(it)
}
