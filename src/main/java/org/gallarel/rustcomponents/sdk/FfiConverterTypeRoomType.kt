/*
 * Converts RoomType to and from a ByteBuffer as a 4-byte tag: 1 for Room, 2 for Space, and 3 for
 * Custom followed by its string. read, write and allocationSize must keep these tag numbers in
 * step.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeRoomType : FfiConverterRustBuffer<RoomType> {
    /**
     * Any tag other than 1, 2 or 3 throws; Room and Space read nothing after the tag.
     */
    override fun read(buf: ByteBuffer): RoomType =
        when (buf.getInt()) {
            1 -> RoomType.Room
            2 -> RoomType.Space
            3 ->
                RoomType.Custom(
                    FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Room and Space need only the 4-byte tag. Custom adds its string, so a Custom value needs 4 +
     * size(value).
     */
    override fun allocationSize(value: RoomType) =
        when (value) {
            is RoomType.Room -> {
                4UL
            }
            is RoomType.Space -> {
                4UL
            }
            is RoomType.Custom -> {
                (
                    4UL +
                        FfiConverterString.allocationSize(value.value)
                )
            }
        }

    override fun write(
        value: RoomType,
        buf: ByteBuffer,
    ) {
        when (value) {
            is RoomType.Room -> {
                buf.putInt(1)
                Unit
            }
            is RoomType.Space -> {
                buf.putInt(2)
                Unit
            }
            is RoomType.Custom -> {
                // The Custom string comes right after tag 3, where read expects it.
                buf.putInt(3)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }
}
