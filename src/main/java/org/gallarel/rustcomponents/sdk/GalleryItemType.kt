/*
 * Describes one item of a gallery message. Image, audio, video and file items carry their typed
 * content, while Other holds a free-form itemtype string and a body.
 */
package org.gallarel.rustcomponents.sdk

sealed class GalleryItemType {
    data class Image(
        val `content`: ImageMessageContent
    ) : GalleryItemType()
    data class Audio(
        val `content`: AudioMessageContent
    ) : GalleryItemType()
    data class Video(
        val `content`: VideoMessageContent
    ) : GalleryItemType()
    data class File(
        val `content`: FileMessageContent
    ) : GalleryItemType()
    data class Other(
        val `itemtype`: kotlin.String,
        val `body`: kotlin.String
    ) : GalleryItemType()

    companion object
}
