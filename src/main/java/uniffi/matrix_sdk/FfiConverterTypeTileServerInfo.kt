/*
 * Serialises TileServerInfo as just its mapStyleUrl string, so all three methods delegate to
 * FfiConverterString.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTileServerInfo: FfiConverterRustBuffer<TileServerInfo> {
    override fun read(buf: ByteBuffer): TileServerInfo {
        return TileServerInfo(
            mapStyleUrl = FfiConverterString.read(buf),
        )
    }

    /**
     * The size is that of the single string field, with no extra header.
     */
    override fun allocationSize(value: TileServerInfo) = (
            FfiConverterString.allocationSize(value.mapStyleUrl)
    )

    override fun write(value: TileServerInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.mapStyleUrl, buf)
    }
}
