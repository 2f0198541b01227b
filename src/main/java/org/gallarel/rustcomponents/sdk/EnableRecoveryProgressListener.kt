/*
 * Callback handed EnableRecoveryProgress updates; enableRecovery takes one as its
 * progressListener.
 */
package org.gallarel.rustcomponents.sdk

interface EnableRecoveryProgressListener {
    fun `onUpdate`(`status`: EnableRecoveryProgress)

    companion object
}
