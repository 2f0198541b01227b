/*
 * Serializes a SendToDeviceOutcome as its single failures map, handing every byte to
 * FfiConverterMapStringSequenceString, so the record adds no framing of its own.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeSendToDeviceOutcome: FfiConverterRustBuffer<SendToDeviceOutcome> {
    override fun read(buf: ByteBuffer): SendToDeviceOutcome {
        return SendToDeviceOutcome(
            FfiConverterMapStringSequenceString.read(buf),
        )
    }

    /**
     * The size is the map's size alone.
     */
    override fun allocationSize(value: SendToDeviceOutcome)  = (
            FfiConverterMapStringSequenceString.allocationSize(value.`failures`)
    )

    override fun write(value: SendToDeviceOutcome, buf: ByteBuffer) {
        FfiConverterMapStringSequenceString.write(value.`failures`, buf)
    }
}
