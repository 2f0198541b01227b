/*
 * Serializes StickyKey to and from a ByteBuffer as three consecutive strings: sender, then
 * eventType, then stickyKey. Read must consume the fields in exactly the order that write emits
 * them.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeStickyKey: FfiConverterRustBuffer<StickyKey> {
    override fun read(buf: ByteBuffer): StickyKey {
        return StickyKey(
            sender = FfiConverterString.read(buf),
            eventType = FfiConverterString.read(buf),
            stickyKey = FfiConverterString.read(buf),
        )
    }

    /**
     * The byte count is the sum of the three string sizes, so a buffer can be sized before write
     * runs.
     */
    override fun allocationSize(value: StickyKey) = (
            FfiConverterString.allocationSize(value.sender) +
            FfiConverterString.allocationSize(value.eventType) +
            FfiConverterString.allocationSize(value.stickyKey)
    )

    override fun write(value: StickyKey, buf: ByteBuffer) {
        FfiConverterString.write(value.sender, buf)
        FfiConverterString.write(value.eventType, buf)
        FfiConverterString.write(value.stickyKey, buf)
    }
}
