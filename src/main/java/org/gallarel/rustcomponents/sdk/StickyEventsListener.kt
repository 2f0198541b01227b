/*
 * Receives each StickyEventsUpdate, one update per call.
 */
package org.gallarel.rustcomponents.sdk

interface StickyEventsListener {
    fun `onUpdate`(`update`: StickyEventsUpdate)

    companion object
}
