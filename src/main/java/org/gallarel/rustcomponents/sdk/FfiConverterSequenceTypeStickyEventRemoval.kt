/*
 * Maps List<StickyEventRemoval> to a length-prefixed layout: a 4-byte Int count, then the removals
 * serialized one after another by FfiConverterTypeStickyEventRemoval.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStickyEventRemoval: FfiConverterRustBuffer<List<StickyEventRemoval>> {
    override fun read(buf: ByteBuffer): List<StickyEventRemoval> {
        val len = buf.getInt()
        // Each call takes one element's bytes from buf, so reads run strictly in index order until
        // len elements are built.
        return List<StickyEventRemoval>(len) {
            FfiConverterTypeStickyEventRemoval.read(buf)
        }
    }

    override fun allocationSize(value: List<StickyEventRemoval>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStickyEventRemoval.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StickyEventRemoval>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeStickyEventRemoval.write(it, buf)
        }
    }
}
