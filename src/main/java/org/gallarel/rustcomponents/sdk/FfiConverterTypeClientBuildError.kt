package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * A flat error: the tag, then the message string. Only the native side writes it, so write
 * sends the tag and message back the same way.
 */
public object FfiConverterTypeClientBuildError : FfiConverterRustBuffer<ClientBuildException> {
    override fun read(buf: ByteBuffer): ClientBuildException {
        return when (buf.getInt()) {
            1 -> ClientBuildException.Generic(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: ClientBuildException): ULong =
        4UL + FfiConverterString.allocationSize(value.message ?: "")

    override fun write(value: ClientBuildException, buf: ByteBuffer) {
        when (value) {
            is ClientBuildException.Generic -> buf.putInt(1)
        }
        FfiConverterString.write(value.message ?: "", buf)
    }
}
