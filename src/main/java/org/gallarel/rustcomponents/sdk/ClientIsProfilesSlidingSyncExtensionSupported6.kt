/*
 * Turns the raw byte into a Kotlin Boolean by delegating to FfiConverterBoolean.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsProfilesSlidingSyncExtensionSupported6 : (Byte) -> Boolean {
    
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
    
}
