/*
 * Serializes AudioInfo as three optional fields in a fixed order: duration, size and mimetype.
 * read, allocationSize and write all follow that same sequence.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeAudioInfo: FfiConverterRustBuffer<AudioInfo> {
    override fun read(buf: ByteBuffer): AudioInfo {
        // Arguments are positional, so they must follow write's order. Reordering them here alone
        // would read size bytes as a duration.
        return AudioInfo(
            FfiConverterOptionalDuration.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Each optional converter reports its own size, whether the field is present or absent.
     */
    override fun allocationSize(value: AudioInfo) = (
            FfiConverterOptionalDuration.allocationSize(value.`duration`)
                    + FfiConverterOptionalULong.allocationSize(value.`size`)
                    + FfiConverterOptionalString.allocationSize(value.`mimetype`)
            )

    override fun write(value: AudioInfo, buf: ByteBuffer) {
        FfiConverterOptionalDuration.write(value.`duration`, buf)
        FfiConverterOptionalULong.write(value.`size`, buf)
        FfiConverterOptionalString.write(value.`mimetype`, buf)
    }
}
