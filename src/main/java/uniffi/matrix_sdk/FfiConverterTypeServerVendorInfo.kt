/*
 * Serialises ServerVendorInfo as two strings written one after the other with FfiConverterString,
 * serverName first and then version, with no separator of its own.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeServerVendorInfo: FfiConverterRustBuffer<ServerVendorInfo> {
    override fun read(buf: ByteBuffer): ServerVendorInfo {
        return ServerVendorInfo(
            serverName = FfiConverterString.read(buf),
            version = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: ServerVendorInfo) = (
            FfiConverterString.allocationSize(value.serverName) +
            FfiConverterString.allocationSize(value.version)
    )

    override fun write(value: ServerVendorInfo, buf: ByteBuffer) {
        // read takes serverName before version, so these two writes must stay in this order.
        FfiConverterString.write(value.serverName, buf)
        FfiConverterString.write(value.version, buf)
    }
}
