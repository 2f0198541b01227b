/*
 * Holds a user ID that is never null, with an optional display name and avatar URL.
 */
package org.gallarel.rustcomponents.sdk

/**
 * A user directory result.
 */
data class UserProfile (
    var `userId`: kotlin.String,
    var `displayName`: kotlin.String?,
    var `avatarUrl`: kotlin.String?
) {
    companion object
}
