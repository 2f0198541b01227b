/*
 * Sealed updates to a list of Room entries, shaped like vector edits: append or reset with values,
 * clear, push or pop at either end, insert, set or remove at an index, and truncate to a length.
 * Each case carries only the data that edit needs.
 */
package org.gallarel.rustcomponents.sdk

sealed class RoomListEntriesUpdate {
    data class Append(
        val `values`: List<Room>
    ) : RoomListEntriesUpdate()
    object Clear : RoomListEntriesUpdate()
    data class PushFront(
        val `value`: Room
    ) : RoomListEntriesUpdate()
    data class PushBack(
        val `value`: Room
    ) : RoomListEntriesUpdate()
    object PopFront : RoomListEntriesUpdate()
    object PopBack : RoomListEntriesUpdate()
    /**
     * index and length are UInt, so indexing a Kotlin list needs toInt(), and values above
     * Int.MAX_VALUE would turn negative.
     */
    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: Room
    ) : RoomListEntriesUpdate()
    data class Set(
        val `index`: kotlin.UInt,
        val `value`: Room
    ) : RoomListEntriesUpdate()
    data class Remove(
        val `index`: kotlin.UInt
    ) : RoomListEntriesUpdate()
    data class Truncate(
        val `length`: kotlin.UInt
    ) : RoomListEntriesUpdate()
    data class Reset(
        val `values`: List<Room>
    ) : RoomListEntriesUpdate()

    companion object
}
