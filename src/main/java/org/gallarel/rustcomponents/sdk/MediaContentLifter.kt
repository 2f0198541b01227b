/*
 * Decodes the completed call's RustBuffer into the media content as a ByteArray.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaContentLifter: (RustBuffer.ByValue) -> ByteArray {
    override fun invoke(value: RustBuffer.ByValue): ByteArray {
        return FfiConverterByteArray.lift(value)
    }
}
