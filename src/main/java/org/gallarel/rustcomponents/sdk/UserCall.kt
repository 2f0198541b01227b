package org.gallarel.rustcomponents.sdk

/**
 * The call a user takes part in.
 */
data class UserCall (
    var `roomId`: kotlin.String
) {
    companion object
}
