/*
 * Describes one change to a list of SpaceFilter values; SpaceServiceSpaceFiltersListener receives
 * these in batches. A receiver keeps its own copy of the list and applies each variant to that
 * copy. Each index and length is a position in the receiver's current copy.
 */
package org.gallarel.rustcomponents.sdk

sealed class SpaceFilterUpdate {
    data class Append(
        val `values`: List<SpaceFilter>
    ) : SpaceFilterUpdate()
    object Clear : SpaceFilterUpdate()
    data class PushFront(
        val `value`: SpaceFilter
    ) : SpaceFilterUpdate()
    data class PushBack(
        val `value`: SpaceFilter
    ) : SpaceFilterUpdate()
    object PopFront : SpaceFilterUpdate()
    object PopBack : SpaceFilterUpdate()
    /**
     * index is a UInt, so a Kotlin caller must convert it with toInt() before using it on a List.
     */
    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: SpaceFilter
    ) : SpaceFilterUpdate()
    data class Set(
        val `index`: kotlin.UInt,
        val `value`: SpaceFilter
    ) : SpaceFilterUpdate()
    data class Remove(
        val `index`: kotlin.UInt
    ) : SpaceFilterUpdate()
    data class Truncate(
        val `length`: kotlin.UInt
    ) : SpaceFilterUpdate()
    data class Reset(
        val `values`: List<SpaceFilter>
    ) : SpaceFilterUpdate()

    companion object
}
