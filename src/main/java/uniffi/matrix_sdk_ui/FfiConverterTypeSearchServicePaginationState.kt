/*
 * Reads and writes SearchServicePaginationState as a four-byte variant tag, followed for Idle by
 * its endReached boolean; allocationSize counts the same fields that write emits.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

object FfiConverterTypeSearchServicePaginationState : FfiConverterRustBuffer<SearchServicePaginationState> {
    /**
     * Tag 1 rebuilds Idle by reading the boolean that follows; tag 2 is Loading with no payload;
     * any other tag throws.
     */
    override fun read(buf: ByteBuffer): SearchServicePaginationState =
        when (buf.getInt()) {
            1 -> SearchServicePaginationState.Idle(
                endReached = FfiConverterBoolean.read(buf)
            )
            2 -> SearchServicePaginationState.Loading
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Idle needs four tag bytes plus whatever FfiConverterBoolean reports for endReached; Loading
     * is the tag alone.
     */
    override fun allocationSize(value: SearchServicePaginationState) = when (value) {
        is SearchServicePaginationState.Idle -> (
            4UL
            + FfiConverterBoolean.allocationSize(value.endReached)
        )
        is SearchServicePaginationState.Loading -> 4UL
    }

    override fun write(value: SearchServicePaginationState, buf: ByteBuffer) {
        when (value) {
            is SearchServicePaginationState.Idle -> {
                // The tag must come before endReached, in the order read expects.
                buf.putInt(1)
                FfiConverterBoolean.write(value.endReached, buf)
            }
            is SearchServicePaginationState.Loading -> {
                buf.putInt(2)
            }
        }.let { /* used as an expression so the `when` must be exhaustive */ }
    }
}
