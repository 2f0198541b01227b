/*
 * Key backup state as delivered through BackupStateListener.onUpdate: unknown, enabled or
 * disabled.
 */
package org.gallarel.rustcomponents.sdk

enum class BackupState {
    UNKNOWN,
    ENABLED,
    DISABLED;

    companion object
}
