package org.gallarel.rustcomponents.sdk

/**
 * Receives the state of the key backup.
 */
interface BackupStateListener {
    fun `onUpdate`(`status`: BackupState)

    companion object
}
