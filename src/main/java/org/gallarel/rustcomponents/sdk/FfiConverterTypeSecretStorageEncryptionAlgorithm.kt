package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * This type has a single variant with tag 1. read throws on any other tag, so a new variant needs
 * its own tag in all three methods.
 */
object FfiConverterTypeSecretStorageEncryptionAlgorithm : FfiConverterRustBuffer<SecretStorageEncryptionAlgorithm> {
    override fun read(buf: ByteBuffer): SecretStorageEncryptionAlgorithm {
        
            return when(buf.getInt()) {
            1 -> SecretStorageEncryptionAlgorithm.V1AesHmacSha2(
                FfiConverterTypeSecretStorageV1AesHmacSha2Properties.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: SecretStorageEncryptionAlgorithm): ULong {
        return when(value) {
            is SecretStorageEncryptionAlgorithm.V1AesHmacSha2 -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeSecretStorageV1AesHmacSha2Properties.allocationSize(value.properties)
            )
        }
    }

    override fun write(value: SecretStorageEncryptionAlgorithm, buf: ByteBuffer) {
        when(value) {
            is SecretStorageEncryptionAlgorithm.V1AesHmacSha2 -> {
                // The tag must match the 1 that read expects for V1AesHmacSha2.
                buf.putInt(1)
                FfiConverterTypeSecretStorageV1AesHmacSha2Properties.write(value.properties, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
