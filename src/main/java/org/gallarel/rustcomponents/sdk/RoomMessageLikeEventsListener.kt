/*
 * Callback interface that receives one RoomMessageLikeEvent per onEvent call.
 */
package org.gallarel.rustcomponents.sdk

interface RoomMessageLikeEventsListener {
    fun `onEvent`(`event`: RoomMessageLikeEvent)

    companion object
}
