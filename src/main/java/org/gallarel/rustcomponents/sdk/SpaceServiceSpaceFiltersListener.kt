/*
 * Receives batches of space filter list changes, one list per call.
 */
package org.gallarel.rustcomponents.sdk

interface SpaceServiceSpaceFiltersListener {
    fun `onUpdate`(`filterUpdates`: List<SpaceFilterUpdate>)

    companion object
}
