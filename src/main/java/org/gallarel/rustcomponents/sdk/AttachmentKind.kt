/*
 * The kind of an attachment to upload, each with its media info. Image and video also take an
 * optional thumbnail source.
 */
package org.gallarel.rustcomponents.sdk

sealed class AttachmentKind {
    data class Image(
        val `imageInfo`: ImageInfo,
        val `thumbnailSource`: UploadSource?
    ) : AttachmentKind()
    data class Video(
        val `videoInfo`: VideoInfo,
        val `thumbnailSource`: UploadSource?
    ) : AttachmentKind()
    data class Audio(
        val `audioInfo`: AudioInfo
    ) : AttachmentKind()
    /**
     * Voice is Audio plus a waveform given as a list of floats.
     */
    data class Voice(
        val `audioInfo`: AudioInfo,
        val `waveform`: List<kotlin.Float>
    ) : AttachmentKind()
    data class File(
        val `fileInfo`: FileInfo
    ) : AttachmentKind()

    companion object
}
