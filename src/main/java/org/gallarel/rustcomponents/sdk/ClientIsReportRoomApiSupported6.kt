/*
 * Converts the raw byte into a Kotlin Boolean through FfiConverterBoolean.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsReportRoomApiSupported6 : (Byte) -> Boolean {
    
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
    
}
