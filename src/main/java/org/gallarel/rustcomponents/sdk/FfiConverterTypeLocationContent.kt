/*
 * Serializes LocationContent field by field: two required strings (body, then geo URI), then an
 * optional description, an optional zoom level as an unsigned byte and an optional asset type.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLocationContent: FfiConverterRustBuffer<LocationContent> {
    override fun read(buf: ByteBuffer): LocationContent {
        return LocationContent(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalUByte.read(buf),
            FfiConverterOptionalTypeAssetType.read(buf),
        )
    }

    override fun allocationSize(value: LocationContent) = (
            FfiConverterString.allocationSize(value.`body`) +
            FfiConverterString.allocationSize(value.`geoUri`) +
            FfiConverterOptionalString.allocationSize(value.`description`) +
            FfiConverterOptionalUByte.allocationSize(value.`zoomLevel`) +
            FfiConverterOptionalTypeAssetType.allocationSize(value.`asset`)
    )

    /**
     * body and geoUri use the same converter, so only position tells them apart; write them in the
     * order read passes them to the constructor, or the two strings swap on decode.
     */
    override fun write(value: LocationContent, buf: ByteBuffer) {
        FfiConverterString.write(value.`body`, buf)
        FfiConverterString.write(value.`geoUri`, buf)
        FfiConverterOptionalString.write(value.`description`, buf)
        FfiConverterOptionalUByte.write(value.`zoomLevel`, buf)
        FfiConverterOptionalTypeAssetType.write(value.`asset`, buf)
    }
}
