/*
 * Converts the Byte from the i8 future into a Boolean via FfiConverterBoolean.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomRemoveRoomAliasFromRoomDirectory6 : (Byte) -> Boolean{
    override fun invoke(it: Byte) = FfiConverterBoolean.lift(it)
}
