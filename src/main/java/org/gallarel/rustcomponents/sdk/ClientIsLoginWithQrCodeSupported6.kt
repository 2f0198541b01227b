/*
 * Lifts the raw byte into a Kotlin Boolean using FfiConverterBoolean.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsLoginWithQrCodeSupported6 : (Byte) -> Boolean {
    
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
    
}
