/*
 * Records failures as a map from string keys to lists of strings.
 */
package org.gallarel.rustcomponents.sdk

data class SendToDeviceOutcome (
    var `failures`: Map<kotlin.String, List<kotlin.String>>
) {
    companion object
}
