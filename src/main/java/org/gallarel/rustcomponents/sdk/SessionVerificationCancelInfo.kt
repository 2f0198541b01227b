/*
 * Describes a cancelled verification: reason text, cancel code, and whether we cancelled it.
 */
package org.gallarel.rustcomponents.sdk

data class SessionVerificationCancelInfo (
    var `reason`: kotlin.String,
    var `cancelCode`: kotlin.String,
    var `cancelledByUs`: kotlin.Boolean
) {
    companion object
}
