/*
 * Moves maps of strings to IgnoredUser records through a byte buffer; write and read walk the same
 * count-then-key-value layout, and allocationSize predicts its length.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterMapStringTypeIgnoredUser: FfiConverterRustBuffer<Map<String, IgnoredUser>> {
    override fun read(buf: ByteBuffer): Map<String, IgnoredUser> {
        val len = buf.getInt()
        return buildMap(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeIgnoredUser.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, IgnoredUser>): ULong {
        val spaceForMapSize = 4UL
        // Each entry's size is the key's size plus the value's, summed as ULong so the total stays
        // unsigned.
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeIgnoredUser.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, IgnoredUser>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            // Key then value, matching the order read expects.
            FfiConverterTypeIgnoredUser.write(v, buf)
        }
    }
}
