/*
 * Converts the Byte from the i8 future into a Boolean through FfiConverterBoolean.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomPublishRoomAliasInRoomDirectory6 : (Byte) -> Boolean{
    override fun invoke(it: Byte) = FfiConverterBoolean.lift(it)
}
