/*
 * Turns a Long handle into a Room through FfiConverterTypeRoom's lift.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
internal object ClientJoinRoomByIdOrAliasLift: (Long) -> Room {
    override fun invoke(it: Long): Room {
        return FfiConverterTypeRoom.lift(it)
    }
}
