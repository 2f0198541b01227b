package org.gallarel.rustcomponents.sdk

/**
 * Log files: their directory and name prefix.
 */
data class TracingFileConfiguration (
    var `path`: kotlin.String,
    var `filePrefix`: kotlin.String
) {
    companion object
}
