package org.gallarel.rustcomponents.sdk

/**
 * Receives a timeline's changes, in batches, on a native thread.
 */
interface TimelineListener {
    fun `onUpdate`(`diff`: List<TimelineDiff>)

    companion object
}
