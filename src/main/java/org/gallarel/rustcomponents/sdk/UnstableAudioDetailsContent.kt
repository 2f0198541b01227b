package org.gallarel.rustcomponents.sdk

/**
 * The org.matrix.msc1767.audio details of an audio message: duration and waveform.
 */
data class UnstableAudioDetailsContent (
    var `duration`: java.time.Duration,
    var `waveform`: List<kotlin.UShort>
) {
    companion object
}
