/*
 * Serializes a list of patterned push rules as a 4-byte count, then the rules in order, each
 * handled by the single-rule converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePatternedPushRule: FfiConverterRustBuffer<List<PatternedPushRule>> {
    override fun read(buf: ByteBuffer): List<PatternedPushRule> {
        val len = buf.getInt()
        // Rules are read one after another, so the buffer position must already be past the count.
        return List(len) {
            FfiConverterTypePatternedPushRule.read(buf)
        }
    }

    override fun allocationSize(value: List<PatternedPushRule>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePatternedPushRule.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PatternedPushRule>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePatternedPushRule.write(it, buf)
        }
    }
}
