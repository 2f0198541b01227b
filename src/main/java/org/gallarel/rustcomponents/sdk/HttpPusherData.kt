/*
 * HTTP pusher settings: the target url, plus an optional push format and default payload.
 */
package org.gallarel.rustcomponents.sdk

data class HttpPusherData (
    var `url`: kotlin.String,
    var `format`: PushFormat?,
    var `defaultPayload`: kotlin.String?
) {
    companion object
}
