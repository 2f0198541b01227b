/*
 * Either an Http pusher with its HttpPusherData, or the payload-free Email.
 */
package org.gallarel.rustcomponents.sdk

sealed class PusherKind {
    data class Http(
        val `data`: HttpPusherData
    ) : PusherKind()
    object Email : PusherKind()

    companion object
}
