/*
 * Decodes the completed thumbnail RustBuffer into a ByteArray holding the thumbnail bytes.
 */
package org.gallarel.rustcomponents.sdk

internal object MediaThumbnailLifter: (RustBuffer.ByValue) -> ByteArray {
    override fun invoke(value: RustBuffer.ByValue): ByteArray {
        return FfiConverterByteArray.lift(value)
    }
}
