package org.gallarel.rustcomponents.sdk

/**
 * Receives the progress of a key backup upload.
 */
interface BackupSteadyStateListener {
    fun `onUpdate`(`status`: BackupUploadState)

    companion object
}
