package org.gallarel.rustcomponents.sdk

/**
 * Receives the verification state of this device.
 */
interface VerificationStateListener {
    fun `onUpdate`(`status`: VerificationState)

    companion object
}
