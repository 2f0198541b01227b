/*
 * Receives batches of joined-space list changes, one list per call.
 */
package org.gallarel.rustcomponents.sdk

interface SpaceServiceJoinedSpacesListener {
    fun `onUpdate`(`roomUpdates`: List<SpaceListUpdate>)

    companion object
}
