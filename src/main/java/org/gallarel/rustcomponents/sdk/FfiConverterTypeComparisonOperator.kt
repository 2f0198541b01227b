/*
 * Maps ComparisonOperator to an Int that is its declaration ordinal plus one, and back.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeComparisonOperator: FfiConverterRustBuffer<ComparisonOperator> {
    override fun read(buf: ByteBuffer) = try {
        // Wire 1 selects values()[0]; 0 or a value past the last constant hits the catch below,
        // and reordering constants changes every wire value.
        ComparisonOperator.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ComparisonOperator) = 4UL

    override fun write(value: ComparisonOperator, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
