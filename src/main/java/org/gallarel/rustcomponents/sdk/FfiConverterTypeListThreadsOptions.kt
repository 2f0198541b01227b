/*
 * Converts ListThreadsOptions as three fields in a fixed order: includeThreads, then the optional
 * from, then the optional limit. read, allocationSize and write each walk that same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeListThreadsOptions: FfiConverterRustBuffer<ListThreadsOptions> {
    override fun read(buf: ByteBuffer): ListThreadsOptions {
        return ListThreadsOptions(
            FfiConverterTypeIncludeThreads.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * from and limit are sized by the optional converters, so a null value still counts whatever
     * those converters write for absence.
     */
    override fun allocationSize(value: ListThreadsOptions) = (
            FfiConverterTypeIncludeThreads.allocationSize(value.`includeThreads`) +
            FfiConverterOptionalString.allocationSize(value.`from`) +
            FfiConverterOptionalULong.allocationSize(value.`limit`)
    )

    override fun write(value: ListThreadsOptions, buf: ByteBuffer) {
            FfiConverterTypeIncludeThreads.write(value.`includeThreads`, buf)
            FfiConverterOptionalString.write(value.`from`, buf)
            FfiConverterOptionalULong.write(value.`limit`, buf)
    }
}
