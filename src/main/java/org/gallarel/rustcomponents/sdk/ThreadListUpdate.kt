/*
 * Describes one change to a list of ThreadListItem values; ThreadListEntriesListener receives
 * these in batches. A receiver keeps its own copy of the list and applies each variant to that
 * copy. Each index and length counts within that copy.
 */
package org.gallarel.rustcomponents.sdk

sealed class ThreadListUpdate {
    data class Append(
        val `values`: List<ThreadListItem>
    ) : ThreadListUpdate()
    object Clear : ThreadListUpdate()
    data class PushFront(
        val `value`: ThreadListItem
    ) : ThreadListUpdate()
    data class PushBack(
        val `value`: ThreadListItem
    ) : ThreadListUpdate()
    object PopFront : ThreadListUpdate()
    object PopBack : ThreadListUpdate()
    /**
     * index is a UInt, so a Kotlin caller must convert it with toInt() before using it on a List.
     */
    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: ThreadListItem
    ) : ThreadListUpdate()
    data class Set(
        val `index`: kotlin.UInt,
        val `value`: ThreadListItem
    ) : ThreadListUpdate()
    data class Remove(
        val `index`: kotlin.UInt
    ) : ThreadListUpdate()
    data class Truncate(
        val `length`: kotlin.UInt
    ) : ThreadListUpdate()
    data class Reset(
        val `values`: List<ThreadListItem>
    ) : ThreadListUpdate()

    companion object
}
