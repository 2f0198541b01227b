/*
 * Lifts the raw byte into a Kotlin Boolean by way of FfiConverterBoolean.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsRoomAliasAvailable6 : (Byte) -> Boolean {
    
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
    
}
