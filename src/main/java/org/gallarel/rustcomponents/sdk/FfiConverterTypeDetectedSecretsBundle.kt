/*
 * Encodes each DetectedSecretsBundle constant as a 4-byte Int equal to its ordinal plus one.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDetectedSecretsBundle : FfiConverterRustBuffer<DetectedSecretsBundle> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 becomes index 0; tag 0 or a tag past the last constant is out of range and is
        // rethrown as RuntimeException.
        DetectedSecretsBundle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DetectedSecretsBundle) = 4UL

    override fun write(value: DetectedSecretsBundle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
