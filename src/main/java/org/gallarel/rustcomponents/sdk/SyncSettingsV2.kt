/*
 * Holds sync request settings; timeoutMs may be null.
 */
package org.gallarel.rustcomponents.sdk

data class SyncSettingsV2 (
    var `timeoutMs`: kotlin.ULong?,
    var `fullState`: kotlin.Boolean
) {
    companion object
}
