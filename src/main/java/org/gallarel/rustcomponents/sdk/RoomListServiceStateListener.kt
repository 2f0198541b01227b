/*
 * Callback interface that receives RoomListServiceState changes through onUpdate.
 */
package org.gallarel.rustcomponents.sdk

interface RoomListServiceStateListener {
    fun `onUpdate`(`state`: RoomListServiceState)

    companion object
}
