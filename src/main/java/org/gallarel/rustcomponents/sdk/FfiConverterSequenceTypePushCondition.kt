/*
 * Maps a list of push conditions onto a byte buffer: an int count first, then every condition
 * encoded by the per-condition converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePushCondition: FfiConverterRustBuffer<List<PushCondition>> {
    override fun read(buf: ByteBuffer): List<PushCondition> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypePushCondition.read(buf)
        }
    }

    override fun allocationSize(value: List<PushCondition>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePushCondition.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PushCondition>, buf: ByteBuffer) {
        // The count goes first because read uses it to know how many conditions follow.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePushCondition.write(it, buf)
        }
    }
}
