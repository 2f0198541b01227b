/*
 * A knock on a room: the event, user and room ids, an optional profile, reason and timestamp, a
 * seen flag, and a KnockRequestActions handle for acting on the knock.
 */
package org.gallarel.rustcomponents.sdk

data class KnockRequest (
    var `eventId`: kotlin.String,
    var `userId`: kotlin.String,
    var `roomId`: kotlin.String,
    var `displayName`: kotlin.String?,
    var `avatarUrl`: kotlin.String?,
    var `reason`: kotlin.String?,
    var `timestamp`: kotlin.ULong?,
    var `isSeen`: kotlin.Boolean,
    var `actions`: KnockRequestActions
) {
    companion object
}
