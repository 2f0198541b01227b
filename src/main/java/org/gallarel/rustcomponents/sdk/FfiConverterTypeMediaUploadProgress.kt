/*
 * Reads and writes a MediaUploadProgress as its ULong index followed by its AbstractProgress,
 * delegating each field to its own converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaUploadProgress: FfiConverterRustBuffer<MediaUploadProgress> {
    override fun read(buf: ByteBuffer): MediaUploadProgress {
        return MediaUploadProgress(
            FfiConverterULong.read(buf),
            FfiConverterTypeAbstractProgress.read(buf),
        )
    }

    override fun allocationSize(value: MediaUploadProgress) = (
            FfiConverterULong.allocationSize(value.index) +
            FfiConverterTypeAbstractProgress.allocationSize(value.progress)
    )

    override fun write(value: MediaUploadProgress, buf: ByteBuffer) {
        // read takes index before progress, so this write order must stay in step or the fields
        // are misread.
        FfiConverterULong.write(value.index, buf)
        FfiConverterTypeAbstractProgress.write(value.progress, buf)
    }
}
