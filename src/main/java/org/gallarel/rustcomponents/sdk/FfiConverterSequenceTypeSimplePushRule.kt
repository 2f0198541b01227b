/*
 * Reads and writes a List<SimplePushRule> in a buffer as an Int count followed by each rule
 * encoded by FfiConverterTypeSimplePushRule, keeping list order. allocationSize gives the byte
 * total that write fills.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeSimplePushRule: FfiConverterRustBuffer<List<SimplePushRule>> {
    override fun read(buf: ByteBuffer): List<SimplePushRule> {
        val len = buf.getInt()
        return List<SimplePushRule>(len) {
            FfiConverterTypeSimplePushRule.read(buf)
        }
    }

    override fun allocationSize(value: List<SimplePushRule>): ULong {
        val sizeForLength = 4UL
        // Summing the per-element sizes sizes elements of varying encoded length exactly; the
        // total must cover everything write puts into buf.
        val sizeForItems = value.map { FfiConverterTypeSimplePushRule.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<SimplePushRule>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeSimplePushRule.write(it, buf)
        }
    }
}
