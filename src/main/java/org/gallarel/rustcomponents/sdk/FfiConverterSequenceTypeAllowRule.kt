/*
 * Serializes lists of AllowRule: an Int length prefix, then each rule encoded by
 * FfiConverterTypeAllowRule one after another.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAllowRule: FfiConverterRustBuffer<List<AllowRule>> {
    override fun read(buf: ByteBuffer): List<AllowRule> {
        val len = buf.getInt()
        return List<AllowRule>(len) {
            FfiConverterTypeAllowRule.read(buf)
        }
    }

    override fun allocationSize(value: List<AllowRule>): ULong {
        val sizeForLength = 4UL
        // The total is the 4-byte length plus every rule's own size as reported by the element
        // converter, summed as ULong.
        val sizeForItems = value.map { FfiConverterTypeAllowRule.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AllowRule>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeAllowRule.write(it, buf)
        }
    }
}
