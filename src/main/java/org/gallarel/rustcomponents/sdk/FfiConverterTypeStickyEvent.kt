/*
 * Encodes StickyEvent as five fields in a fixed order with no tag: key, event id, expiry in
 * milliseconds as ULong, event JSON string and optional encryption info. Each field is handled by
 * its own converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeStickyEvent : FfiConverterRustBuffer<StickyEvent> {
    override fun read(buf: ByteBuffer): StickyEvent =
        StickyEvent(
            FfiConverterTypeStickyKey.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeEventEncryptionInfo.read(buf),
        )

    /**
     * Adds up the five field sizes, so the total matches exactly what write emits for the same
     * value.
     */
    override fun allocationSize(value: StickyEvent) =
        (
            FfiConverterTypeStickyKey.allocationSize(value.key) +
                FfiConverterString.allocationSize(value.eventId) +
                FfiConverterULong.allocationSize(value.expiresAtMs) +
                FfiConverterString.allocationSize(value.eventJson) +
                FfiConverterOptionalTypeEventEncryptionInfo.allocationSize(value.encryptionInfo)
        )

    /**
     * Field order must stay identical to the order of read's constructor arguments, because
     * nothing in the stream marks where one field ends and the next begins.
     */
    override fun write(
        value: StickyEvent,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeStickyKey.write(value.key, buf)
        FfiConverterString.write(value.eventId, buf)
        FfiConverterULong.write(value.expiresAtMs, buf)
        FfiConverterString.write(value.eventJson, buf)
        FfiConverterOptionalTypeEventEncryptionInfo.write(value.encryptionInfo, buf)
    }
}
