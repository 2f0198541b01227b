/*
 * Converts the raw byte into a Kotlin Boolean with FfiConverterBoolean.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsStickyEventsSupported6 : (Byte) -> Boolean {
    
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
    
}
