/*
 * Converts StoreSizes to and from a ByteBuffer as five optional unsigned longs laid end to end.
 * Read, write and allocationSize all use one fixed order: crypto, state, event cache, media, then
 * search index. Adding or reordering a field means changing all three methods together.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeStoreSizes: FfiConverterRustBuffer<StoreSizes> {
    override fun read(buf: ByteBuffer): StoreSizes {
        return StoreSizes(
            cryptoStore = FfiConverterOptionalULong.read(buf),
            stateStore = FfiConverterOptionalULong.read(buf),
            eventCacheStore = FfiConverterOptionalULong.read(buf),
            mediaStore = FfiConverterOptionalULong.read(buf),
            searchIndex = FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: StoreSizes) = (
            FfiConverterOptionalULong.allocationSize(value.cryptoStore) +
            FfiConverterOptionalULong.allocationSize(value.stateStore) +
            FfiConverterOptionalULong.allocationSize(value.eventCacheStore) +
            FfiConverterOptionalULong.allocationSize(value.mediaStore) +
            FfiConverterOptionalULong.allocationSize(value.searchIndex)
    )

    /**
     * All five fields share one type and nothing in the bytes names them. Swapping any two of
     * these lines would make read give one store's size to another instead of failing.
     */
    override fun write(value: StoreSizes, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.cryptoStore, buf)
        FfiConverterOptionalULong.write(value.stateStore, buf)
        FfiConverterOptionalULong.write(value.eventCacheStore, buf)
        FfiConverterOptionalULong.write(value.mediaStore, buf)
        FfiConverterOptionalULong.write(value.searchIndex, buf)
    }
}
