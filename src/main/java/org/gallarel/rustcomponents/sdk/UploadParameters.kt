package org.gallarel.rustcomponents.sdk

/**
 * What the attachment sends (Timeline.sendImage, sendFile, sendVoiceMessage ...): its source, an
 * optional caption and reply target as in GalleryUploadParameters, and whether it goes through the
 * send queue.
 */
data class UploadParameters (
    var `source`: UploadSource,
    var `caption`: kotlin.String?,
    var `formattedCaption`: FormattedBody?,
    var `mentions`: Mentions?,
    var `inReplyTo`: kotlin.String?,
    var `useSendQueue`: kotlin.Boolean?
) {
    companion object
}
