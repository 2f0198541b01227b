/*
 * Lifts a returned RustBuffer into a Kotlin ByteArray via FfiConverterByteArray.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientGetUrl6: (RustBuffer.ByValue) -> ByteArray {
    override fun invoke(it: RustBuffer.ByValue): ByteArray {
        return FfiConverterByteArray.lift(it)
    }
}
