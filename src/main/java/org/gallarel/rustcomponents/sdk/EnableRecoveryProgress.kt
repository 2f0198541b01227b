/*
 * Stages reported while enabling recovery: Starting, then BackingUp with a count done out of a
 * total, then Done carrying the recovery key.
 */
package org.gallarel.rustcomponents.sdk

sealed class EnableRecoveryProgress {
    object Starting : EnableRecoveryProgress()
    data class BackingUp(
        val `backedUpCount`: kotlin.UInt,
        val `totalCount`: kotlin.UInt
    ) : EnableRecoveryProgress()
    data class Done(
        val `recoveryKey`: kotlin.String
    ) : EnableRecoveryProgress()

    companion object
}
