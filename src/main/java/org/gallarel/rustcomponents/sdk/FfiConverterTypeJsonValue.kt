/*
 * Encodes and decodes JsonValue as a 4-byte tag followed by a payload: 1 is Null with nothing
 * after it, 2 a boolean, 3 a Long and 4 a string. read, write and allocationSize must keep these
 * numbers and the payload order identical.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeJsonValue : FfiConverterRustBuffer<JsonValue> {
    /**
     * Tags other than 1 to 4 throw after the tag has already been consumed.
     */
    override fun read(buf: ByteBuffer): JsonValue =
        when (buf.getInt()) {
            1 -> JsonValue.Null

            2 ->
                JsonValue.Bool(
                    FfiConverterBoolean.read(buf),
                )

            3 ->
                JsonValue.Integer(
                    FfiConverterLong.read(buf),
                )

            4 ->
                JsonValue.String(
                    FfiConverterString.read(buf),
                )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Null costs only its 4 tag bytes, and every other case adds its payload's size; for example,
     * Integer is 4 plus the Long converter's size.
     */
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: JsonValue): ULong =
        when (value) {
            is JsonValue.Null -> 4UL

            is JsonValue.Bool -> 4UL + FfiConverterBoolean.allocationSize(value.value)

            is JsonValue.Integer -> 4UL + FfiConverterLong.allocationSize(value.value)

            is JsonValue.String -> 4UL + FfiConverterString.allocationSize(value.value)
        }

    override fun write(
        value: JsonValue,
        buf: ByteBuffer,
    ) {
        when (value) {
            is JsonValue.Null -> buf.putInt(1)

            is JsonValue.Bool -> {
                buf.putInt(2)
                // The boolean is written right after the tag, which is the position read expects
                // for tag 2.
                FfiConverterBoolean.write(value.value, buf)
                Unit
            }

            is JsonValue.Integer -> {
                buf.putInt(3)
                FfiConverterLong.write(value.value, buf)
                Unit
            }

            is JsonValue.String -> {
                buf.putInt(4)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
