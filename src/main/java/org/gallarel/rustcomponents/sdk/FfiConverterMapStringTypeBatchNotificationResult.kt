/*
 * Encodes and decodes a map of strings to BatchNotificationResult values as a four-byte count,
 * then each key followed by its value, leaving the value's bytes to
 * FfiConverterTypeBatchNotificationResult.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterMapStringTypeBatchNotificationResult: FfiConverterRustBuffer<Map<String, BatchNotificationResult>> {
    override fun read(buf: ByteBuffer): Map<String, BatchNotificationResult> {
        val len = buf.getInt()
        return buildMap(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                // This read must consume exactly the bytes its writer produced, or every later key
                // is read from the wrong offset.
                val v = FfiConverterTypeBatchNotificationResult.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, BatchNotificationResult>): ULong {
        // These 4 bytes match the count that write stores with putInt.
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeBatchNotificationResult.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, BatchNotificationResult>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeBatchNotificationResult.write(v, buf)
        }
    }
}
