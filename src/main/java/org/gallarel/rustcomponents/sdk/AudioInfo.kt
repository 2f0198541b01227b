/*
 * Audio metadata: duration, size in bytes and MIME type, each of which may be null.
 */
package org.gallarel.rustcomponents.sdk

data class AudioInfo (
    var `duration`: java.time.Duration?,
    var `size`: kotlin.ULong?,
    var `mimetype`: kotlin.String?
) {
    companion object
}
