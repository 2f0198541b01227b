/*
 * Serializes SyncSettingsV2 as an optional unsigned-long timeoutMs followed by a fullState
 * Boolean, and reads them back in the same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncSettingsV2: FfiConverterRustBuffer<SyncSettingsV2> {
    override fun read(buf: ByteBuffer): SyncSettingsV2 {
        return SyncSettingsV2(
            timeoutMs = FfiConverterOptionalULong.read(buf),
            fullState = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SyncSettingsV2) = (
            FfiConverterOptionalULong.allocationSize(value.timeoutMs) +
            FfiConverterBoolean.allocationSize(value.fullState)
    )

    /**
     * timeoutMs must come before fullState here, because read takes them in that order and the
     * bytes carry no field markers.
     */
    override fun write(value: SyncSettingsV2, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.timeoutMs, buf)
        FfiConverterBoolean.write(value.fullState, buf)
    }
}
