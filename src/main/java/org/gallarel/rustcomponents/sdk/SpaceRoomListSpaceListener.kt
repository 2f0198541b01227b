/*
 * Receives the list's space; the value passed may be null.
 */
package org.gallarel.rustcomponents.sdk

interface SpaceRoomListSpaceListener {
    fun `onUpdate`(`space`: SpaceRoom?)

    companion object
}
