/*
 * Wraps FfiConverterTypeTileServerInfo to carry a nullable TileServerInfo: a leading 0 byte means
 * absent, and a nonzero byte is followed by the inner encoding.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk.FfiConverterTypeTileServerInfo
import uniffi.matrix_sdk.TileServerInfo

public object FfiConverterOptionalTypeTileServerInfo : FfiConverterRustBuffer<TileServerInfo?> {
    override fun read(buf: ByteBuffer): TileServerInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTileServerInfo.read(buf)
    }

    override fun allocationSize(value: TileServerInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size must match what write produces, so a present value needs one byte more than
            // the inner converter reports.
            return 1UL + FfiConverterTypeTileServerInfo.allocationSize(value)
        }
    }

    override fun write(
        value: TileServerInfo?,
        buf: ByteBuffer,
    ) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTileServerInfo.write(value, buf)
        }
    }
}
