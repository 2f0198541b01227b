/*
 * Reads the raw Long from the u64 future as a ULong, so sizes above Long.MAX_VALUE stay positive.
 */
package org.gallarel.rustcomponents.sdk

internal object MaxMediaUploadSizeLifter: (Long) -> ULong {
    override fun invoke(value: Long): ULong {
        return FfiConverterULong.lift(value)
    }
}
