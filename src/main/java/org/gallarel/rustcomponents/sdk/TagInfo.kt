/*
 * Holds data attached to a tag: an optional Double order.
 */
package org.gallarel.rustcomponents.sdk

data class TagInfo (
    var `order`: kotlin.Double?
) {
    companion object
}
