/*
 * Serializes MediaPreviewConfig as two optional fields in a fixed order, mediaPreviews and then
 * inviteAvatars, each handled by its own optional converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaPreviewConfig: FfiConverterRustBuffer<MediaPreviewConfig> {
    override fun read(buf: ByteBuffer): MediaPreviewConfig {
        return MediaPreviewConfig(
            FfiConverterOptionalTypeMediaPreviews.read(buf),
            FfiConverterOptionalTypeInviteAvatars.read(buf),
        )
    }

    /**
     * The size is the sum of both optional encodings, and each converter sizes its own absent or
     * present form.
     */
    override fun allocationSize(value: MediaPreviewConfig) = (
            FfiConverterOptionalTypeMediaPreviews.allocationSize(value.mediaPreviews) +
            FfiConverterOptionalTypeInviteAvatars.allocationSize(value.inviteAvatars)
    )

    override fun write(value: MediaPreviewConfig, buf: ByteBuffer) {
        // Fields are written in the order read consumes them. Reordering would swap the fields
        // when they are read back.
        FfiConverterOptionalTypeMediaPreviews.write(value.mediaPreviews, buf)
        FfiConverterOptionalTypeInviteAvatars.write(value.inviteAvatars, buf)
    }
}
