/*
 * Converts the finished future's raw byte into a Kotlin Boolean through FfiConverterBoolean.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientRoomAliasExistsLift : (Byte) -> Boolean {
    override fun invoke(it: Byte): Boolean = FfiConverterBoolean.lift(it)
}
