/*
 * Callback interface that receives RoomStateEvent values as a list per onUpdate call.
 */
package org.gallarel.rustcomponents.sdk

interface RoomStateEventsListener {
    fun `onUpdate`(`events`: List<RoomStateEvent>)

    companion object
}
