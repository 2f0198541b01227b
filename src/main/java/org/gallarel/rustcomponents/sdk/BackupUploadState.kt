/*
 * Upload progress delivered to BackupSteadyStateListener. Only Uploading carries counts:
 * backedUpCount keys done out of totalCount.
 */
package org.gallarel.rustcomponents.sdk

sealed class BackupUploadState {
    object Waiting : BackupUploadState()
    data class Uploading(
        val `backedUpCount`: kotlin.UInt,
        val `totalCount`: kotlin.UInt
    ) : BackupUploadState()
    object Error : BackupUploadState()
    object Done : BackupUploadState()

    companion object
}
