/*
 * Converts SpaceRoomListPaginationState to and from a tagged form: an int selecting Idle or
 * Loading, and for Idle a trailing endReached flag.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

object FfiConverterTypeSpaceRoomListPaginationState : FfiConverterRustBuffer<SpaceRoomListPaginationState> {
    /**
     * The first int picks the variant: 1 yields Idle and then reads its flag, 2 yields the Loading
     * object, and anything else is rejected.
     */
    override fun read(buf: ByteBuffer): SpaceRoomListPaginationState =
        when (buf.getInt()) {
            1 -> SpaceRoomListPaginationState.Idle(
                endReached = FfiConverterBoolean.read(buf)
            )
            2 -> SpaceRoomListPaginationState.Loading
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * This sum matches what write emits: 4 bytes of tag, plus the boolean's size for Idle only.
     */
    override fun allocationSize(value: SpaceRoomListPaginationState) = when (value) {
        is SpaceRoomListPaginationState.Idle -> (
            4UL
            + FfiConverterBoolean.allocationSize(value.endReached)
        )
        is SpaceRoomListPaginationState.Loading -> 4UL
    }

    override fun write(value: SpaceRoomListPaginationState, buf: ByteBuffer) {
        when (value) {
            is SpaceRoomListPaginationState.Idle -> {
                buf.putInt(1)
                FfiConverterBoolean.write(value.endReached, buf)
            }
            is SpaceRoomListPaginationState.Loading -> {
                // Loading carries no fields, so only the tag is written.
                buf.putInt(2)
            }
        }.let { /* used as an expression so the `when` must be exhaustive */ }
    }
}
