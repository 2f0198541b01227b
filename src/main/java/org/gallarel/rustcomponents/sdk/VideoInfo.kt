/*
 * Holds a video's metadata: duration, height, width, MIME type, size, thumbnail info and source,
 * and blurhash. Any of these fields may be null.
 */
package org.gallarel.rustcomponents.sdk

data class VideoInfo (
    var `duration`: java.time.Duration?,
    var `height`: kotlin.ULong?,
    var `width`: kotlin.ULong?,
    var `mimetype`: kotlin.String?,
    var `size`: kotlin.ULong?,
    var `thumbnailInfo`: ThumbnailInfo?,
    var `thumbnailSource`: MediaSource?,
    var `blurhash`: kotlin.String?
) {
    companion object
}
