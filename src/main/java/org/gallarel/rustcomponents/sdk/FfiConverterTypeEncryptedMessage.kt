/*
 * Converts EncryptedMessage values to and from a byte buffer as a 4-byte integer tag followed by
 * that variant's fields in order. read picks the variant from the tag, write emits the same tag
 * and fields, and allocationSize gives the byte count so the buffer can be sized before write. All
 * three must agree on tag numbers and field order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_crypto.FfiConverterTypeUtdCause

public object FfiConverterTypeEncryptedMessage : FfiConverterRustBuffer<EncryptedMessage> {
    override fun read(buf: ByteBuffer): EncryptedMessage {
        // Tags 1 to 3 map to the three variants; any other tag throws instead of producing a
        // value.
        return when(buf.getInt()) {
            1 -> EncryptedMessage.OlmV1Curve25519AesSha2(
                FfiConverterString.read(buf),
                )
            // Fields are read in the order write puts them: session id string, then cause.
            2 -> EncryptedMessage.MegolmV1AesSha2(
                FfiConverterString.read(buf),
                FfiConverterTypeUtdCause.read(buf),
                )
            3 -> EncryptedMessage.Unknown
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: EncryptedMessage): ULong {
        // The 4 bytes are the tag, so Unknown, which has no payload, takes exactly 4 bytes.
        return 4UL + when(value) {
            is EncryptedMessage.OlmV1Curve25519AesSha2 -> {
                FfiConverterString.allocationSize(value.`senderKey`)
            }
            is EncryptedMessage.MegolmV1AesSha2 -> {
                FfiConverterString.allocationSize(value.`sessionId`) +
                FfiConverterTypeUtdCause.allocationSize(value.`cause`)
            }
            is EncryptedMessage.Unknown -> 0UL
            
        }
    }

    override fun write(value: EncryptedMessage, buf: ByteBuffer) {
        when(value) {
            is EncryptedMessage.OlmV1Curve25519AesSha2 -> {
                buf.putInt(1)
                FfiConverterString.write(value.`senderKey`, buf)
                Unit
            }
            is EncryptedMessage.MegolmV1AesSha2 -> {
                buf.putInt(2)
                FfiConverterString.write(value.`sessionId`, buf)
                FfiConverterTypeUtdCause.write(value.`cause`, buf)
                Unit
            }
            is EncryptedMessage.Unknown -> {
                buf.putInt(3)
                Unit
            }
        }
    }
}
