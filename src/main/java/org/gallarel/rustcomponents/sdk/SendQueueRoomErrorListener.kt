/*
 * Callback interface that receives a room ID together with a ClientException.
 */
package org.gallarel.rustcomponents.sdk

interface SendQueueRoomErrorListener {
    fun `onError`(`roomId`: kotlin.String, `error`: ClientException)

    companion object
}
