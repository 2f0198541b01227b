/*
 * Converts a map from TagName to TagInfo to and from a byte buffer as a four-byte count followed
 * by key-value pairs, each part encoded by its own converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterMapTypeTagNameTypeTagInfo: FfiConverterRustBuffer<Map<TagName, TagInfo>> {
    override fun read(buf: ByteBuffer): Map<TagName, TagInfo> {
        val len = buf.getInt()
        // A negative count read from the buffer makes buildMap reject the capacity with an
        // IllegalArgumentException before any entry is read.
        return buildMap<TagName, TagInfo>(len) {
            repeat(len) {
                val k = FfiConverterTypeTagName.read(buf)
                val v = FfiConverterTypeTagInfo.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<TagName, TagInfo>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterTypeTagName.allocationSize(k) +
                FfiConverterTypeTagInfo.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<TagName, TagInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        for ((k, v) in value) {
            FfiConverterTypeTagName.write(k, buf)
            FfiConverterTypeTagInfo.write(v, buf)
        }
    }
}
