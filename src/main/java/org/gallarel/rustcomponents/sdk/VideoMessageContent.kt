/*
 * Describes a video message. Its file name and media source are required; caption, formatted
 * caption and info may be null.
 */
package org.gallarel.rustcomponents.sdk

data class VideoMessageContent (
    var `filename`: kotlin.String,
    var `caption`: kotlin.String?,
    var `formattedCaption`: FormattedBody?,
    var `source`: MediaSource,
    var `info`: VideoInfo?
) {
    companion object
}
