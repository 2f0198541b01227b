/*
 * A location beacon: a geo URI, a timestamp and an optional description.
 */
package org.gallarel.rustcomponents.sdk

data class BeaconInfo (
    var `geoUri`: kotlin.String,
    var `ts`: kotlin.ULong,
    var `description`: kotlin.String?
) {
    companion object
}
