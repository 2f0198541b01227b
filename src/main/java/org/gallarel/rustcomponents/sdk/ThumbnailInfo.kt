/*
 * Thumbnail metadata in which height, width, mimetype and size may each be null.
 */
package org.gallarel.rustcomponents.sdk

data class ThumbnailInfo (
    var `height`: kotlin.ULong?,
    var `width`: kotlin.ULong?,
    var `mimetype`: kotlin.String?,
    var `size`: kotlin.ULong?
) {
    companion object
}
