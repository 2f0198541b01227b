/*
 * Callback interface: onUpdate takes a RecoveryState and returns Unit.
 */
package org.gallarel.rustcomponents.sdk

interface RecoveryStateListener {
    fun `onUpdate`(`status`: RecoveryState)

    companion object
}
