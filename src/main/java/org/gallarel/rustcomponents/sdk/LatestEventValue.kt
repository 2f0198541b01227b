/*
 * Describes the latest event: None, a Remote event with its sender, an own-event flag, profile and
 * content, a RemoteInvite whose inviter may be null, or a Local event that also carries a
 * LatestEventValueLocalState. Every case except None carries a ULong timestamp.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.LatestEventValueLocalState

sealed class LatestEventValue {
    object None : LatestEventValue()
    data class Remote(
        val `timestamp`: kotlin.ULong,
        val `sender`: kotlin.String,
        val `isOwn`: kotlin.Boolean,
        val `profile`: ProfileDetails,
        val `content`: TimelineItemContent
    ) : LatestEventValue()
    data class RemoteInvite(
        val `timestamp`: kotlin.ULong,
        val `inviter`: kotlin.String?,
        val `inviterProfile`: ProfileDetails
    ) : LatestEventValue()
    data class Local(
        val `timestamp`: kotlin.ULong,
        val `sender`: kotlin.String,
        val `profile`: ProfileDetails,
        val `content`: TimelineItemContent,
        val `state`: LatestEventValueLocalState
    ) : LatestEventValue()

    companion object
}
