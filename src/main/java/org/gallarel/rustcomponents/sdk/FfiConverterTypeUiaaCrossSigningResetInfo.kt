/*
 * Converts UiaaCrossSigningResetInfo, whose only field is the session string, so its encoding and
 * size are exactly those of that one string.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUiaaCrossSigningResetInfo: FfiConverterRustBuffer<UiaaCrossSigningResetInfo> {
    override fun read(buf: ByteBuffer): UiaaCrossSigningResetInfo {
        return UiaaCrossSigningResetInfo(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: UiaaCrossSigningResetInfo) = (
            FfiConverterString.allocationSize(value.`session`)
    )

    override fun write(value: UiaaCrossSigningResetInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`session`, buf)
    }
}
