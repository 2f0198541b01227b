/*
 * Encodes StickyEventRemoval as a sticky key followed by a removal reason, with no tag, and
 * delegates each field to its converter. The reason converter comes from the
 * uniffi.matrix_sdk_base package.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_base.FfiConverterTypeRemovalReason

object FfiConverterTypeStickyEventRemoval : FfiConverterRustBuffer<StickyEventRemoval> {
    override fun read(buf: ByteBuffer): StickyEventRemoval =
        StickyEventRemoval(
            FfiConverterTypeStickyKey.read(buf),
            FfiConverterTypeRemovalReason.read(buf),
        )

    override fun allocationSize(value: StickyEventRemoval) =
        (
            FfiConverterTypeStickyKey.allocationSize(value.key) +
                FfiConverterTypeRemovalReason.allocationSize(value.reason)
        )

    /**
     * Writes the key before the reason, the same order in which read consumes them.
     */
    override fun write(
        value: StickyEventRemoval,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeStickyKey.write(value.key, buf)
        FfiConverterTypeRemovalReason.write(value.reason, buf)
    }
}
