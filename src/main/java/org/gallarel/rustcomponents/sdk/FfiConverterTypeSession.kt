/*
 * Serializes a Session record as seven fields in a fixed order: five strings, two optional strings
 * and a SlidingSyncVersion, each encoded by its own converter. read, allocationSize and write must
 * list the fields in the same sequence, because the buffer carries no field names to realign them.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSession: FfiConverterRustBuffer<Session> {
    /**
     * Values are read in write's field order and passed positionally to the Session constructor.
     */
    override fun read(buf: ByteBuffer): Session {
        return Session(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeSlidingSyncVersion.read(buf),
        )
    }

    override fun allocationSize(value: Session)  = (
            FfiConverterString.allocationSize(value.accessToken) +
            FfiConverterOptionalString.allocationSize(value.refreshToken) +
            FfiConverterString.allocationSize(value.userId) +
            FfiConverterString.allocationSize(value.deviceId) +
            FfiConverterString.allocationSize(value.homeserverUrl) +
            FfiConverterOptionalString.allocationSize(value.oauthData) +
            FfiConverterTypeSlidingSyncVersion.allocationSize(value.slidingSyncVersion)
    )

    override fun write(value: Session, buf: ByteBuffer) {
        FfiConverterString.write(value.accessToken, buf)
        FfiConverterOptionalString.write(value.refreshToken, buf)
        FfiConverterString.write(value.userId, buf)
        FfiConverterString.write(value.deviceId, buf)
        FfiConverterString.write(value.homeserverUrl, buf)
        FfiConverterOptionalString.write(value.oauthData, buf)
        // slidingSyncVersion is written last, so read must consume it after oauthData.
        FfiConverterTypeSlidingSyncVersion.write(value.slidingSyncVersion, buf)
    }
}
