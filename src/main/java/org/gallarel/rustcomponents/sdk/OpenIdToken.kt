/*
 * Token fields as strings, plus expiresInSeconds as an unsigned count of seconds.
 */
package org.gallarel.rustcomponents.sdk

data class OpenIdToken (
    var `accessToken`: kotlin.String,
    var `tokenType`: kotlin.String,
    var `matrixServerName`: kotlin.String,
    var `expiresInSeconds`: kotlin.ULong
) {
    companion object
}
