package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAllowRule : FfiConverterRustBuffer<AllowRule> {
    /**
     * Both variants hold a single string, so the layouts are identical and only the tag decides
     * between RoomMembership and Custom.
     */
    override fun read(buf: ByteBuffer): AllowRule = when (buf.getInt()) {
        1 -> AllowRule.RoomMembership(
            FfiConverterString.read(buf),
        )
        2 -> AllowRule.Custom(
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: AllowRule) = when (value) {
        is AllowRule.RoomMembership -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
                FfiConverterString.allocationSize(value.`roomId`)
            )
        is AllowRule.Custom -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
                FfiConverterString.allocationSize(value.`json`)
            )
    }

    /**
     * The tags must stay 1 for RoomMembership and 2 for Custom to match read. A swap would decode
     * silently into the wrong variant.
     */
    override fun write(value: AllowRule, buf: ByteBuffer) {
        when (value) {
            is AllowRule.RoomMembership -> {
                buf.putInt(1)
                FfiConverterString.write(value.`roomId`, buf)
                Unit
            }
            is AllowRule.Custom -> {
                buf.putInt(2)
                FfiConverterString.write(value.`json`, buf)
                Unit
            }
        }.let { }
    }
}
