/*
 * Image message content: a filename, optional captions, a required media source and optional image
 * info.
 */
package org.gallarel.rustcomponents.sdk

data class ImageMessageContent (
    var `filename`: kotlin.String,
    var `caption`: kotlin.String?,
    var `formattedCaption`: FormattedBody?,
    var `source`: MediaSource,
    var `info`: ImageInfo?
) {
    companion object
}
