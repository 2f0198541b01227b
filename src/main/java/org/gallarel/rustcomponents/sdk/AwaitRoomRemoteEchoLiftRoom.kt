/*
 * Turns a raw Long handle into a Room through FfiConverterTypeRoom.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object AwaitRoomRemoteEchoLiftRoom : (Long) -> Room {
    override fun invoke(it: Long) = FfiConverterTypeRoom.lift(it)
}
