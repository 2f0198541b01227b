/*
 * Encodes UnstableAudioDetailsContent as a Duration followed by the waveform as a sequence of
 * unsigned shorts, handing both to their converters. read, write and allocationSize all keep
 * duration before waveform.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUnstableAudioDetailsContent: FfiConverterRustBuffer<UnstableAudioDetailsContent> {
    override fun read(buf: ByteBuffer): UnstableAudioDetailsContent {
        return UnstableAudioDetailsContent(
            FfiConverterDuration.read(buf),
            FfiConverterSequenceUShort.read(buf),
        )
    }

    override fun allocationSize(value: UnstableAudioDetailsContent) = (
            FfiConverterDuration.allocationSize(value.`duration`) +
            FfiConverterSequenceUShort.allocationSize(value.`waveform`)
    )

    override fun write(value: UnstableAudioDetailsContent, buf: ByteBuffer) {
        FfiConverterDuration.write(value.`duration`, buf)
        FfiConverterSequenceUShort.write(value.`waveform`, buf)
    }
}
