/*
 * Holds a gallery message: body text, an optional formatted body and the list of items.
 */
package org.gallarel.rustcomponents.sdk

data class GalleryMessageContent (
    var `body`: kotlin.String,
    var `formatted`: FormattedBody?,
    var `itemtypes`: List<GalleryItemType>
) {
    companion object
}
