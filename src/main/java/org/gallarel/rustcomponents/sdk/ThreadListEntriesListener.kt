package org.gallarel.rustcomponents.sdk

/**
 * Receives the changes of a thread list.
 */
interface ThreadListEntriesListener {
    fun `onUpdate`(`updates`: List<ThreadListUpdate>)

    companion object
}
