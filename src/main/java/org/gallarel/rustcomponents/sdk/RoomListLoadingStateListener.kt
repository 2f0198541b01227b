/*
 * Callback interface that receives RoomListLoadingState updates through onUpdate.
 */
package org.gallarel.rustcomponents.sdk

interface RoomListLoadingStateListener {
    fun `onUpdate`(`state`: RoomListLoadingState)

    companion object
}
