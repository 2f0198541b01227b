/*
 * Serializes WidgetCapabilities as two WidgetEventFilter sequences, read then send, followed by
 * seven booleans: requiresClient, updateDelayedEvent, sendDelayedEvent, downloadFiles,
 * rtcTransports, rtcLivekitGetToken and rtcLivekitDelegateDelayedLeave. write emits them in that
 * order, read consumes them in the same order, and allocationSize adds up each field's size.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeWidgetCapabilities : FfiConverterRustBuffer<WidgetCapabilities> {
    /**
     * The seven boolean reads cannot be told apart by type, so a change in the constructor's
     * parameter order or in write's order would assign flags to the wrong properties without any
     * error.
     */
    override fun read(buf: ByteBuffer) = WidgetCapabilities(
        FfiConverterSequenceTypeWidgetEventFilter.read(buf),
        FfiConverterSequenceTypeWidgetEventFilter.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
    )

    /**
     * This sum must equal the bytes that write produces for the same value, counting both
     * sequences and every flag.
     */
    override fun allocationSize(value: WidgetCapabilities) = (
        FfiConverterSequenceTypeWidgetEventFilter.allocationSize(value.read) +
            FfiConverterSequenceTypeWidgetEventFilter.allocationSize(value.send) +
            FfiConverterBoolean.allocationSize(value.requiresClient) +
            FfiConverterBoolean.allocationSize(value.updateDelayedEvent) +
            FfiConverterBoolean.allocationSize(value.sendDelayedEvent) +
            FfiConverterBoolean.allocationSize(value.downloadFiles) +
            FfiConverterBoolean.allocationSize(value.rtcTransports) +
            FfiConverterBoolean.allocationSize(value.rtcLivekitGetToken) +
            FfiConverterBoolean.allocationSize(value.rtcLivekitDelegateDelayedLeave)
        )

    override fun write(value: WidgetCapabilities, buf: ByteBuffer) {
        FfiConverterSequenceTypeWidgetEventFilter.write(value.read, buf)
        FfiConverterSequenceTypeWidgetEventFilter.write(value.send, buf)
        FfiConverterBoolean.write(value.requiresClient, buf)
        FfiConverterBoolean.write(value.updateDelayedEvent, buf)
        FfiConverterBoolean.write(value.sendDelayedEvent, buf)
        FfiConverterBoolean.write(value.downloadFiles, buf)
        FfiConverterBoolean.write(value.rtcTransports, buf)
        FfiConverterBoolean.write(value.rtcLivekitGetToken, buf)
        FfiConverterBoolean.write(value.rtcLivekitDelegateDelayedLeave, buf)
    }
}
