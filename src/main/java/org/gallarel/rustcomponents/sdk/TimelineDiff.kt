/*
 * Describes one change to a list of TimelineItem objects; TimelineListener.onUpdate receives a
 * List of these for each batch.
 */
package org.gallarel.rustcomponents.sdk

sealed class TimelineDiff {
    data class Append(
        val `values`: List<TimelineItem>
    ) : TimelineDiff()
    object Clear : TimelineDiff()
    data class PushFront(
        val `value`: TimelineItem
    ) : TimelineDiff()
    data class PushBack(
        val `value`: TimelineItem
    ) : TimelineDiff()
    object PopFront : TimelineDiff()
    object PopBack : TimelineDiff()
    /**
     * Insert and Set pair a UInt index with one item, while Remove carries only the index.
     */
    data class Insert(
        val `index`: kotlin.UInt,
        val `value`: TimelineItem
    ) : TimelineDiff()
    data class Set(
        val `index`: kotlin.UInt,
        val `value`: TimelineItem
    ) : TimelineDiff()
    data class Remove(
        val `index`: kotlin.UInt
    ) : TimelineDiff()
    /**
     * Truncate carries a length rather than an index; Reset and Append carry whole lists.
     */
    data class Truncate(
        val `length`: kotlin.UInt
    ) : TimelineDiff()
    data class Reset(
        val `values`: List<TimelineItem>
    ) : TimelineDiff()

    companion object
}
