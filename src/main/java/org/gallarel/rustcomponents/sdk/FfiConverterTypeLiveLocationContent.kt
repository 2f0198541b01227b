/*
 * Converts LiveLocationContent as six positional fields: isLive, ts, the optional description,
 * timeoutMs, assetType and the locations sequence. All three methods share that order, and
 * allocationSize totals the same per-field sizes that write emits.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLiveLocationContent: FfiConverterRustBuffer<LiveLocationContent> {
    override fun read(buf: ByteBuffer): LiveLocationContent {
        // ts and timeoutMs are both ULongs on either side of description, so only this order keeps
        // the two values apart.
        return LiveLocationContent(
            FfiConverterBoolean.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterTypeAssetType.read(buf),
            FfiConverterSequenceTypeBeaconInfo.read(buf),
        )
    }

    override fun allocationSize(value: LiveLocationContent) = (
            FfiConverterBoolean.allocationSize(value.`isLive`) +
            FfiConverterULong.allocationSize(value.`ts`) +
            FfiConverterOptionalString.allocationSize(value.`description`) +
            FfiConverterULong.allocationSize(value.`timeoutMs`) +
            FfiConverterTypeAssetType.allocationSize(value.`assetType`) +
            FfiConverterSequenceTypeBeaconInfo.allocationSize(value.`locations`)
    )

    override fun write(value: LiveLocationContent, buf: ByteBuffer) {
            FfiConverterBoolean.write(value.`isLive`, buf)
            FfiConverterULong.write(value.`ts`, buf)
            FfiConverterOptionalString.write(value.`description`, buf)
            FfiConverterULong.write(value.`timeoutMs`, buf)
            FfiConverterTypeAssetType.write(value.`assetType`, buf)
            // locations goes last through the sequence converter, which writes the whole list of
            // BeaconInfo entries.
            FfiConverterSequenceTypeBeaconInfo.write(value.`locations`, buf)
    }
}
