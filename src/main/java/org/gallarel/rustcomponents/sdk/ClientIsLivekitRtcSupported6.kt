/*
 * Lifts the raw Byte from the i8 future into a Kotlin Boolean.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsLivekitRtcSupported6: (Byte) -> Boolean {
    override fun invoke(it: Byte): Boolean {
        return FfiConverterBoolean.lift(it)
    }
}
