package org.gallarel.rustcomponents.sdk

/**
 * One of the members that name a room without a name of its own.
 */
data class RoomHero (
    var `userId`: kotlin.String,
    var `displayName`: kotlin.String?,
    var `avatarUrl`: kotlin.String?
) {
    companion object
}
