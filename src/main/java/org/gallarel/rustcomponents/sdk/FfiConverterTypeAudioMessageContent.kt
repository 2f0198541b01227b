/*
 * Serializes AudioMessageContent as seven consecutive fields. A required filename and media source
 * sit among optional caption, formatted caption, info, audio details and voice parts. read,
 * allocationSize and write all walk the fields in one order, so changing any one of them means
 * changing all three.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeAudioMessageContent: FfiConverterRustBuffer<AudioMessageContent> {
    override fun read(buf: ByteBuffer): AudioMessageContent {
        // Positional arguments: filename, caption, formattedCaption, source, info, audio, voice.
        // Each is decoded by the converter matching its written form.
        return AudioMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterTypeMediaSource.read(buf),
            FfiConverterOptionalTypeAudioInfo.read(buf),
            FfiConverterOptionalTypeUnstableAudioDetailsContent.read(buf),
            FfiConverterOptionalTypeUnstableVoiceContent.read(buf),
        )
    }

    /**
     * The total is the sum of each field's own size, so it grows with the filename and caption
     * lengths and with whichever optional parts are present.
     */
    override fun allocationSize(value: AudioMessageContent) = (
            FfiConverterString.allocationSize(value.`filename`)
                    + FfiConverterOptionalString.allocationSize(value.`caption`)
                    + FfiConverterOptionalTypeFormattedBody.allocationSize(value.`formattedCaption`)
                    + FfiConverterTypeMediaSource.allocationSize(value.`source`)
                    + FfiConverterOptionalTypeAudioInfo.allocationSize(value.`info`)
                    + FfiConverterOptionalTypeUnstableAudioDetailsContent.allocationSize(value.`audio`)
                    + FfiConverterOptionalTypeUnstableVoiceContent.allocationSize(value.`voice`)
            )

    override fun write(value: AudioMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`filename`, buf)
        FfiConverterOptionalString.write(value.`caption`, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
        // source is written through a non-optional converter, so it always takes space in the
        // stream.
        FfiConverterTypeMediaSource.write(value.`source`, buf)
        FfiConverterOptionalTypeAudioInfo.write(value.`info`, buf)
        FfiConverterOptionalTypeUnstableAudioDetailsContent.write(value.`audio`, buf)
        FfiConverterOptionalTypeUnstableVoiceContent.write(value.`voice`, buf)
    }
}
