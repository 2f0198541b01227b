/*
 * Serializes SessionVerificationCancelInfo as the reason and cancelCode strings followed by the
 * cancelledByUs boolean, all through the shared string and boolean converters.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSessionVerificationCancelInfo: FfiConverterRustBuffer<SessionVerificationCancelInfo> {
    override fun read(buf: ByteBuffer): SessionVerificationCancelInfo {
        return SessionVerificationCancelInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the sum of the three field sizes, so write must emit nothing beyond them or a
     * buffer sized from this value would overflow.
     */
    override fun allocationSize(value: SessionVerificationCancelInfo)  = (
            FfiConverterString.allocationSize(value.`reason`) +
            FfiConverterString.allocationSize(value.`cancelCode`) +
            FfiConverterBoolean.allocationSize(value.`cancelledByUs`)
    )

    override fun write(value: SessionVerificationCancelInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`reason`, buf)
        FfiConverterString.write(value.`cancelCode`, buf)
        FfiConverterBoolean.write(value.`cancelledByUs`, buf)
    }
}
