/*
 * Pairs a pushkey with an appId, both mutable var fields.
 */
package org.gallarel.rustcomponents.sdk

data class PusherIdentifiers (
    var `pushkey`: kotlin.String,
    var `appId`: kotlin.String
) {
    companion object
}
