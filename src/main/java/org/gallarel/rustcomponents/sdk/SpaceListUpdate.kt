/*
 * Describes one change to a list of SpaceRoom values; SpaceServiceJoinedSpacesListener receives
 * these in batches. A receiver keeps its own copy of the list and applies each variant to that
 * copy. Positions count within that copy.
 */
package org.gallarel.rustcomponents.sdk

sealed class SpaceListUpdate {
    data class Append(
        val `values`: List<SpaceRoom>
    ) : SpaceListUpdate()
    object Clear : SpaceListUpdate()
    data class PushFront(
        val `value`: SpaceRoom
    ) : SpaceListUpdate()
    data class PushBack(
        val `value`: SpaceRoom
    ) : SpaceListUpdate()
    object PopFront : SpaceListUpdate()
    object PopBack : SpaceListUpdate()
    /**
     * index is a UInt, so a Kotlin caller must convert it with toInt() before using it on a List.
     */
    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: SpaceRoom
    ) : SpaceListUpdate()
    data class Set(
        val `index`: kotlin.UInt,
        val `value`: SpaceRoom
    ) : SpaceListUpdate()
    data class Remove(
        val `index`: kotlin.UInt
    ) : SpaceListUpdate()
    data class Truncate(
        val `length`: kotlin.UInt
    ) : SpaceListUpdate()
    data class Reset(
        val `values`: List<SpaceRoom>
    ) : SpaceListUpdate()

    companion object
}
