/*
 * Serializes SecretStorageV1AesHmacSha2Properties as two optional strings, iv then mac, with no
 * header of its own.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSecretStorageV1AesHmacSha2Properties: FfiConverterRustBuffer<SecretStorageV1AesHmacSha2Properties> {
    override fun read(buf: ByteBuffer): SecretStorageV1AesHmacSha2Properties {
        return SecretStorageV1AesHmacSha2Properties(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SecretStorageV1AesHmacSha2Properties): ULong {
        return (
            FfiConverterOptionalString.allocationSize(value.iv)
            + FfiConverterOptionalString.allocationSize(value.mac)
        )
    }

    /**
     * Both fields share one converter, so swapping their order here or in read would raise no
     * error but would silently trade iv and mac.
     */
    override fun write(value: SecretStorageV1AesHmacSha2Properties, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.iv, buf)
        FfiConverterOptionalString.write(value.mac, buf)
    }
}
