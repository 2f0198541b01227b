/*
 * Pairs an unsigned index with an AbstractProgress value, both mutable.
 */
package org.gallarel.rustcomponents.sdk

data class MediaUploadProgress (
    var `index`: kotlin.ULong,
    var `progress`: AbstractProgress
) {
    companion object
}
