/*
 * Converts a map from FfiTimelineEventType to Long to and from a byte buffer, laid out as a
 * four-byte entry count and then each key followed by its value. write emits pairs in the map's
 * iteration order, and read rebuilds them in the same order through the same child converters.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterMapTypeFfiTimelineEventTypeLong: FfiConverterRustBuffer<Map<FfiTimelineEventType, kotlin.Long>> {
    override fun read(buf: ByteBuffer): Map<FfiTimelineEventType, kotlin.Long> {
        val len = buf.getInt()
        return buildMap<FfiTimelineEventType, kotlin.Long>(len) {
            repeat(len) {
                val k = FfiConverterTypeFfiTimelineEventType.read(buf)
                val v = FfiConverterLong.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<FfiTimelineEventType, kotlin.Long>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterTypeFfiTimelineEventType.allocationSize(k) +
                FfiConverterLong.allocationSize(v)
        }.sum()
        // An empty map still takes 4 bytes, for the count alone.
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<FfiTimelineEventType, kotlin.Long>, buf: ByteBuffer) {
        buf.putInt(value.size)
        for ((k, v) in value) {
            FfiConverterTypeFfiTimelineEventType.write(k, buf)
            FfiConverterLong.write(v, buf)
        }
    }
}
