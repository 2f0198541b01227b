/*
 * Converts RoomVisibility to and from a ByteBuffer as a 4-byte tag: 1 for Public, 2 for Private,
 * and 3 for Custom followed by its string. The tag numbers and the string payload must match
 * across read, write and allocationSize.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeRoomVisibility : FfiConverterRustBuffer<RoomVisibility> {
    /**
     * An unknown tag throws a RuntimeException. Public and Private consume only the tag, so they
     * return without reading further.
     */
    override fun read(buf: ByteBuffer): RoomVisibility =
        when (buf.getInt()) {
            1 -> RoomVisibility.Public
            2 -> RoomVisibility.Private
            3 ->
                RoomVisibility.Custom(
                    FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The size is always at least 4 for the tag. Only Custom adds its string's size, for example 4
     * + size(value).
     */
    override fun allocationSize(value: RoomVisibility) =
        when (value) {
            is RoomVisibility.Public -> {
                4UL
            }
            is RoomVisibility.Private -> {
                4UL
            }
            is RoomVisibility.Custom -> {
                (
                    4UL +
                        FfiConverterString.allocationSize(value.value)
                )
            }
        }

    override fun write(
        value: RoomVisibility,
        buf: ByteBuffer,
    ) {
        when (value) {
            is RoomVisibility.Public -> {
                buf.putInt(1)
                Unit
            }
            is RoomVisibility.Private -> {
                buf.putInt(2)
                Unit
            }
            is RoomVisibility.Custom -> {
                // Tag 3 is followed immediately by the Custom string, mirroring the read branch.
                buf.putInt(3)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }
}
