/*
 * Encodes ThreadListPaginationState as a 32-bit variant tag, with Idle adding its endReached
 * boolean after the tag; reading reverses this.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

object FfiConverterTypeThreadListPaginationState : FfiConverterRustBuffer<ThreadListPaginationState> {
    /**
     * Unknown tags throw rather than fall back to a variant; for tag 1 the boolean is read right
     * after the tag.
     */
    override fun read(buf: ByteBuffer): ThreadListPaginationState =
        when (buf.getInt()) {
            1 -> ThreadListPaginationState.Idle(
                endReached = FfiConverterBoolean.read(buf)
            )
            2 -> ThreadListPaginationState.Loading
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Idle takes 4 tag bytes plus FfiConverterBoolean's size for endReached; Loading takes only
     * the 4 tag bytes.
     */
    override fun allocationSize(value: ThreadListPaginationState) = when (value) {
        is ThreadListPaginationState.Idle -> (
            4UL
            + FfiConverterBoolean.allocationSize(value.endReached)
        )
        is ThreadListPaginationState.Loading -> 4UL
    }

    override fun write(value: ThreadListPaginationState, buf: ByteBuffer) {
        when (value) {
            is ThreadListPaginationState.Idle -> {
                // These tags must stay in step with read: 1 for Idle, 2 for Loading.
                buf.putInt(1)
                FfiConverterBoolean.write(value.endReached, buf)
            }
            is ThreadListPaginationState.Loading -> {
                buf.putInt(2)
            }
        }.let { /* used as an expression so the `when` must be exhaustive */ }
    }
}
