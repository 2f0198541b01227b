/*
 * Says whether the beacon of a given event in a given room is live.
 */
package org.gallarel.rustcomponents.sdk

data class BeaconInfoUpdate (
    var `roomId`: kotlin.String,
    var `eventId`: kotlin.String,
    var `live`: kotlin.Boolean
) {
    companion object
}
