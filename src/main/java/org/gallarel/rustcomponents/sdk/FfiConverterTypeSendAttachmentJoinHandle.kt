/*
 * Passes SendAttachmentJoinHandle objects across the FFI boundary as Long handles, wrapping
 * received ones with lift and producing outgoing ones through uniffiCloneHandle in lower.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSendAttachmentJoinHandle: FfiConverter<SendAttachmentJoinHandle, Long> {
    override fun lift(value: Long): SendAttachmentJoinHandle {
        return SendAttachmentJoinHandle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): SendAttachmentJoinHandle {
        return lift(buf.getLong())
    }

    override fun lower(value: SendAttachmentJoinHandle): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * Fixed at 8 bytes to match the putLong in write and the getLong in read.
     */
    override fun allocationSize(value: SendAttachmentJoinHandle) = 8UL

    override fun write(value: SendAttachmentJoinHandle, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
