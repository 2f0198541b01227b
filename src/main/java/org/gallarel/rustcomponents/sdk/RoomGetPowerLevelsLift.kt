/*
 * Converts the raw Long produced by the u64 future into a RoomPowerLevels value through its
 * converter.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomGetPowerLevelsLift : (Long) -> RoomPowerLevels {
    override fun invoke(it: Long) =
        FfiConverterTypeRoomPowerLevels.lift(
            it,
        )
}
