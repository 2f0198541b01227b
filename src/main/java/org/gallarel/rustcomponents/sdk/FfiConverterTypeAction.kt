package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeAction : FfiConverterRustBuffer<Action> {
    /**
     * Notify (1) is the tag alone. SetTweak (2) is followed by its value as encoded by
     * FfiConverterTypeTweak. Any other tag throws.
     */
    override fun read(buf: ByteBuffer): Action = when (buf.getInt()) {
        1 -> Action.Notify
        2 -> Action.SetTweak(
            FfiConverterTypeTweak.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * SetTweak needs 4 plus whatever FfiConverterTypeTweak reports for its value.
     */
    override fun allocationSize(value: Action) = when (value) {
        is Action.Notify -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is Action.SetTweak -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
                FfiConverterTypeTweak.allocationSize(value.`value`)
            )
    }

    override fun write(value: Action, buf: ByteBuffer) {
        when (value) {
            is Action.Notify -> buf.putInt(1)
            is Action.SetTweak -> {
                buf.putInt(2)
                FfiConverterTypeTweak.write(value.`value`, buf)
                Unit
            }
        }.let { }
    }
}
