package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCrossSigningResetAuthType: FfiConverterRustBuffer<CrossSigningResetAuthType>{
    override fun read(buf: ByteBuffer): CrossSigningResetAuthType {
        // Tag 1 is Uiaa and tag 2 is OAuth, each followed by its own info record. Any other tag
        // throws rather than falling back to a variant.
        return when(buf.getInt()) {
            1 -> CrossSigningResetAuthType.Uiaa(
                FfiConverterTypeUiaaCrossSigningResetInfo.read(buf),
                )
            2 -> CrossSigningResetAuthType.OAuth(
                FfiConverterTypeOAuthCrossSigningResetInfo.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Either variant costs 4 bytes for the tag plus its info record's size.
     */
    override fun allocationSize(value: CrossSigningResetAuthType) = when(value) {
        is CrossSigningResetAuthType.Uiaa -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeUiaaCrossSigningResetInfo.allocationSize(value.`info`)
            )
        }
        is CrossSigningResetAuthType.OAuth -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeOAuthCrossSigningResetInfo.allocationSize(value.`info`)
            )
        }
    }

    override fun write(value: CrossSigningResetAuthType, buf: ByteBuffer){
        when(value) {
            is CrossSigningResetAuthType.Uiaa -> {
                // Tags must mirror read. Swapping 1 and 2 would decode Uiaa info as OAuth info.
                buf.putInt(1)
                FfiConverterTypeUiaaCrossSigningResetInfo.write(value.`info`, buf)
                Unit
            }
            is CrossSigningResetAuthType.OAuth -> {
                buf.putInt(2)
                FfiConverterTypeOAuthCrossSigningResetInfo.write(value.`info`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
