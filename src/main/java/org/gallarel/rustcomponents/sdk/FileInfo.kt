/*
 * Holds optional file metadata, namely MIME type, size and thumbnail details, and hands each of
 * these nested values to Disposable when destroyed.
 */
package org.gallarel.rustcomponents.sdk

data class FileInfo (
    var `mimetype`: kotlin.String?, 
    var `size`: kotlin.ULong?, 
    var `thumbnailInfo`: ThumbnailInfo?, 
    var `thumbnailSource`: MediaSource?
) : Disposable {
    companion object {}

    override fun `destroy`()  {
        Disposable.destroy(
            this.`mimetype`,
            this.`size`,
            this.`thumbnailInfo`,
            this.`thumbnailSource`
        )
        
    }
}
