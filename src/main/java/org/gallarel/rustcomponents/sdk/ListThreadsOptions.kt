/*
 * Mutable thread listing options; from and limit may each be null.
 */
package org.gallarel.rustcomponents.sdk

data class ListThreadsOptions (
    var `includeThreads`: IncludeThreads,
    var `from`: kotlin.String?,
    var `limit`: kotlin.ULong?
) {
    companion object
}
