/*
 * Serializes an OAuthCrossSigningResetInfo as two strings, approvalUrl then session, with
 * allocationSize adding both sizes and read consuming them in that same order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeOAuthCrossSigningResetInfo: FfiConverterRustBuffer<OAuthCrossSigningResetInfo> {
    override fun read(buf: ByteBuffer): OAuthCrossSigningResetInfo {
        // Both fields are plain strings, so reading them in a different order than write would
        // swap them silently.
        return OAuthCrossSigningResetInfo(
            approvalUrl = FfiConverterString.read(buf),
            session = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: OAuthCrossSigningResetInfo) = (
            FfiConverterString.allocationSize(value.approvalUrl)
            + FfiConverterString.allocationSize(value.session)
    )

    override fun write(value: OAuthCrossSigningResetInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.approvalUrl, buf)
        FfiConverterString.write(value.session, buf)
    }
}
