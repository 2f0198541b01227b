/*
 * Models a draft attachment as one of four kinds: image, video, audio or file. Each kind pairs its
 * media info with an upload source, and images and videos also carry an optional thumbnail source.
 * Destroying an attachment passes all its fields to Disposable.destroy. That helper destroys only
 * the fields that are Disposable and skips the rest, including a null thumbnail.
 */
package org.gallarel.rustcomponents.sdk

sealed class DraftAttachment : Disposable {

    /**
     * thumbnailSource may be null when the image has no separate thumbnail to upload.
     */
    data class Image(
        val `imageInfo`: ImageInfo, 
        val `source`: UploadSource, 
        val `thumbnailSource`: UploadSource?
    ) : DraftAttachment() {
        companion object
    }


    data class Video(
        val `videoInfo`: VideoInfo, 
        val `source`: UploadSource, 
        val `thumbnailSource`: UploadSource?
    ) : DraftAttachment() {
        companion object
    }


    data class Audio(
        val `audioInfo`: AudioInfo, 
        val `source`: UploadSource
    ) : DraftAttachment() {
        companion object
    }


    data class File(
        val `fileInfo`: FileInfo, 
        val `source`: UploadSource
    ) : DraftAttachment() {
        companion object
    }

    companion object {}

    /**
     * The when is exhaustive over the sealed subclasses, so a new subclass will not compile until
     * it gets a branch here.
     */
    override fun destroy() {
        when (this) {
            is Image -> Disposable.destroy(
                        this.`imageInfo`,
                        this.`source`,
                        this.`thumbnailSource`,
                        )
            is Video -> Disposable.destroy(
                        this.`videoInfo`,
                        this.`source`,
                        this.`thumbnailSource`,
                        )
            is Audio -> Disposable.destroy(
                        this.`audioInfo`,
                        this.`source`,
                        )
            is File -> Disposable.destroy(
                        this.`fileInfo`,
                        this.`source`,
                        )
        }
    }
}
