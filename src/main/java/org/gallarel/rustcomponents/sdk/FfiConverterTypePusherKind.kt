package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Wire layout is a 4-byte variant tag (1 = Http, 2 = Email) followed by that variant's fields in
 * order. read, allocationSize and write must use the same tag numbers.
 */
public object FfiConverterTypePusherKind : FfiConverterRustBuffer<PusherKind> {
    override fun read(buf: ByteBuffer): PusherKind {
        return when(buf.int) {
            1 -> PusherKind.Http(
                FfiConverterTypeHttpPusherData.read(buf),
                )
            2 -> PusherKind.Email
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Email has no fields, so its encoding is the 4-byte tag alone.
     */
    override fun allocationSize(value: PusherKind) = when(value) {
        is PusherKind.Http -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeHttpPusherData.allocationSize(value.`data`)
        )
        is PusherKind.Email -> 4UL
    }

    override fun write(value: PusherKind, buf: ByteBuffer) {
        when(value) {
            is PusherKind.Http -> {
                buf.putInt(1)
                FfiConverterTypeHttpPusherData.write(value.`data`, buf)
                Unit
            }
            is PusherKind.Email -> {
                buf.putInt(2)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
