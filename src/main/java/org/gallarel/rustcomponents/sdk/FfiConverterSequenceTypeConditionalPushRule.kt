/*
 * Handles sequences of ConditionalPushRule in the buffer: a four-byte count, then each rule in the
 * format of FfiConverterTypeConditionalPushRule, preserving list order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeConditionalPushRule: FfiConverterRustBuffer<List<ConditionalPushRule>> {
    override fun read(buf: ByteBuffer): List<ConditionalPushRule> {
        val len = buf.getInt()
        return List<ConditionalPushRule>(len) {
            FfiConverterTypeConditionalPushRule.read(buf)
        }
    }

    override fun allocationSize(value: List<ConditionalPushRule>): ULong {
        val sizeForLength = 4UL
        // Each rule's size comes from the element converter, so a list of two rules needs 4 plus
        // both of those sizes.
        val sizeForItems = value.map { FfiConverterTypeConditionalPushRule.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ConditionalPushRule>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeConditionalPushRule.write(it, buf)
        }
    }
}
