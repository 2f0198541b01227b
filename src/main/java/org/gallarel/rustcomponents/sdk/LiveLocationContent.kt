/*
 * Describes a live location share: live flag, unsigned timestamp and timeout, optional
 * description, asset type, and a list of BeaconInfo locations.
 */
package org.gallarel.rustcomponents.sdk

data class LiveLocationContent (
    var `isLive`: kotlin.Boolean,
    var `ts`: kotlin.ULong,
    var `description`: kotlin.String?,
    var `timeoutMs`: kotlin.ULong,
    var `assetType`: AssetType,
    var `locations`: List<BeaconInfo>
) {
    companion object
}
