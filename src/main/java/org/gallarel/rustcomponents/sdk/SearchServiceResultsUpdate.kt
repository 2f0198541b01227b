/*
 * Update operations for a list of search results, which listeners receive in batches. They
 * replace, append to or clear the whole list, push and pop at either end, and insert, set, remove
 * or truncate by index.
 */
package org.gallarel.rustcomponents.sdk

sealed class SearchServiceResultsUpdate {
    data class Append(
        val `values`: List<SearchServiceResult>
    ) : SearchServiceResultsUpdate()
    object Clear : SearchServiceResultsUpdate()
    data class PushFront(
        val `value`: SearchServiceResult
    ) : SearchServiceResultsUpdate()
    data class PushBack(
        val `value`: SearchServiceResult
    ) : SearchServiceResultsUpdate()
    object PopFront : SearchServiceResultsUpdate()
    object PopBack : SearchServiceResultsUpdate()
    /**
     * Indices here and in Set and Remove are UInt, so negative positions cannot be expressed.
     */
    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: SearchServiceResult
    ) : SearchServiceResultsUpdate()
    data class Set(
        val `index`: kotlin.UInt,
        val `value`: SearchServiceResult
    ) : SearchServiceResultsUpdate()
    data class Remove(
        val `index`: kotlin.UInt
    ) : SearchServiceResultsUpdate()
    data class Truncate(
        val `length`: kotlin.UInt
    ) : SearchServiceResultsUpdate()
    data class Reset(
        val `values`: List<SearchServiceResult>
    ) : SearchServiceResultsUpdate()

    companion object
}
