/*
 * Encodes an EventEncryptionInfo as sender string, optional deviceId and verificationState, in
 * that fixed order, each by its own converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventEncryptionInfo: FfiConverterRustBuffer<EventEncryptionInfo> {
    override fun read(buf: ByteBuffer): EventEncryptionInfo {
        // Reads follow the constructor's parameter order, so the optional deviceId must be decoded
        // before verificationState.
        return EventEncryptionInfo(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeVerificationState.read(buf),
        )
    }

    /**
     * The size is the sum of the three field sizes.
     */
    override fun allocationSize(value: EventEncryptionInfo) = (
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterOptionalString.allocationSize(value.`deviceId`) +
            FfiConverterTypeVerificationState.allocationSize(value.`verificationState`)
    )

    override fun write(value: EventEncryptionInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterOptionalString.write(value.`deviceId`, buf)
        FfiConverterTypeVerificationState.write(value.`verificationState`, buf)
    }
}
