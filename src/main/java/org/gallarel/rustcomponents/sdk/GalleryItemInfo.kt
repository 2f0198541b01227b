/*
 * Models one gallery upload item as one of four media variants. Each variant holds its media info,
 * an upload source, optional plain and formatted captions and optional extra JSON. Image and Video
 * also hold an optional thumbnail source. destroy hands every field of the active variant to
 * Disposable.destroy.
 */
package org.gallarel.rustcomponents.sdk

sealed class GalleryItemInfo: Disposable {
    data class Image(
        val imageInfo: ImageInfo, val source: UploadSource, val caption: String?, val formattedCaption: FormattedBody?, val extraContentJson: String? = null, val thumbnailSource: UploadSource?) : GalleryItemInfo() {
        companion object
    }
    
    data class Video(
        val videoInfo: VideoInfo, val source: UploadSource, val caption: String?, val formattedCaption: FormattedBody?, val extraContentJson: String? = null, val thumbnailSource: UploadSource?) : GalleryItemInfo() {
        companion object
    }
    
    data class Audio(
        val audioInfo: AudioInfo, val source: UploadSource, val caption: String?, val formattedCaption: FormattedBody?, val extraContentJson: String? = null) : GalleryItemInfo() {
        companion object
    }
    
    data class File(
        val fileInfo: FileInfo, val source: UploadSource, val caption: String?, val formattedCaption: FormattedBody?, val extraContentJson: String? = null) : GalleryItemInfo() {
        companion object
    }
    
    override fun destroy() {
        when (this) {
            is Audio -> Disposable.destroy(audioInfo, source, caption, formattedCaption, extraContentJson)
            is File -> Disposable.destroy(fileInfo, source, caption, formattedCaption, extraContentJson)
            is Image -> Disposable.destroy(imageInfo, source, caption, formattedCaption, extraContentJson, thumbnailSource)
            is Video -> Disposable.destroy(videoInfo, source, caption, formattedCaption, extraContentJson, thumbnailSource)
        }.let { /* used as an expression so the `when` must be exhaustive */ }
    }
    
    /**
     * The empty companion object gives a target for companion extension functions declared
     * elsewhere, as the nested companions do for each variant.
     */
    companion object
}
