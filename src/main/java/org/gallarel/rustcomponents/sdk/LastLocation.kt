/*
 * Pairs a LocationContent with a ULong ts value.
 */
package org.gallarel.rustcomponents.sdk

data class LastLocation (
    var `location`: LocationContent,
    var `ts`: kotlin.ULong
) {
    companion object
}
