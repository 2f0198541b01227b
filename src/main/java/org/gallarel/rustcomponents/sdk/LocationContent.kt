package org.gallarel.rustcomponents.sdk

/**
 * A location share, with the fields Timeline.sendLocation takes.
 */
data class LocationContent (
    var `body`: kotlin.String,
    var `geoUri`: kotlin.String,
    var `description`: kotlin.String?,
    var `zoomLevel`: kotlin.UByte?,
    var `asset`: AssetType?
) {
    companion object
}
