/*
 * Progress of an operation as a current count against a total, both unsigned 64-bit numbers.
 */
package org.gallarel.rustcomponents.sdk

data class AbstractProgress (
    var `current`: kotlin.ULong,
    var `total`: kotlin.ULong
) {
    companion object
}
