/*
 * Lifts the Long value into a Room object by delegating to FfiConverterTypeRoom.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientJoinRoomById6 : (Long) -> Room {
    
    override fun invoke(value: Long): Room {
        return FfiConverterTypeRoom.lift(value)
    }
    
}
