/*
 * Search hit; its only variant ties a MessageSearchResult to a room ID.
 */
package org.gallarel.rustcomponents.sdk

sealed class SearchServiceResult {
    data class Message(
        val `roomId`: kotlin.String,
        val `result`: MessageSearchResult
    ) : SearchServiceResult()

    companion object
}
