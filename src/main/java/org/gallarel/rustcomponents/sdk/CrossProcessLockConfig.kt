/*
 * The cross-process lock mode: a named holder for use across several processes, or a single
 * process.
 */
package org.gallarel.rustcomponents.sdk

sealed class CrossProcessLockConfig {
    data class MultiProcess(
        val `holderName`: kotlin.String
    ) : CrossProcessLockConfig()
    object SingleProcess : CrossProcessLockConfig()

    companion object
}
