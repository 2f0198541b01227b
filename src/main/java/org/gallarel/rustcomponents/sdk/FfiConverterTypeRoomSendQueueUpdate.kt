/*
 * Converts RoomSendQueueUpdate values to and from a ByteBuffer as a 4-byte integer tag followed by
 * the fields of the chosen variant. read switches on the tag and hands each field to its own
 * converter. write puts the same tag and then the same fields in the same order. allocationSize
 * adds up the field sizes and then adds 4 for the tag. Tags 1 to 7 and each variant's field order
 * must stay identical in all three methods, because read takes fields from the buffer strictly in
 * the sequence that write placed them.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeRoomSendQueueUpdate : FfiConverterRustBuffer<RoomSendQueueUpdate> {
    /**
     * The tag is consumed before any field, so the buffer position moves by 4 even when the tag is
     * rejected; any value outside 1 to 7, including 0 or a negative number, throws
     * RuntimeException.
     */
    override fun read(buf: ByteBuffer): RoomSendQueueUpdate =
        when (buf.getInt()) {
            1 ->
                RoomSendQueueUpdate.NewLocalEvent(
                    FfiConverterString.read(buf),
                )
            2 ->
                RoomSendQueueUpdate.CancelledLocalEvent(
                    FfiConverterString.read(buf),
                )
            3 ->
                RoomSendQueueUpdate.ReplacedLocalEvent(
                    FfiConverterString.read(buf),
                )
            // SendError is the only variant that mixes three converters; its order (transaction
            // id, wedge error, recoverable flag) must match the order that write uses for tag 4.
            4 ->
                RoomSendQueueUpdate.SendError(
                    FfiConverterString.read(buf),
                    FfiConverterTypeQueueWedgeError.read(buf),
                    FfiConverterBoolean.read(buf),
                )
            5 ->
                RoomSendQueueUpdate.RetryEvent(
                    FfiConverterString.read(buf),
                )
            6 ->
                RoomSendQueueUpdate.SentEvent(
                    FfiConverterString.read(buf),
                    FfiConverterString.read(buf),
                )
            // MediaUpload's second field goes through the optional converter, so an absent file is
            // decoded there rather than here.
            7 ->
                RoomSendQueueUpdate.MediaUpload(
                    FfiConverterString.read(buf),
                    FfiConverterOptionalTypeMediaSource.read(buf),
                    FfiConverterULong.read(buf),
                    FfiConverterTypeAbstractProgress.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The 4UL after the when covers the tag that write puts with putInt and is added once for
     * every variant. For example, a SentEvent needs size(transactionId) + size(eventId) + 4.
     */
    override fun allocationSize(value: RoomSendQueueUpdate) =
        when (value) {
            is RoomSendQueueUpdate.NewLocalEvent -> {
                (
                    FfiConverterString.allocationSize(value.transactionId)
                )
            }
            is RoomSendQueueUpdate.CancelledLocalEvent -> {
                (
                    FfiConverterString.allocationSize(value.transactionId)
                )
            }
            is RoomSendQueueUpdate.ReplacedLocalEvent -> {
                (
                    FfiConverterString.allocationSize(value.transactionId)
                )
            }
            is RoomSendQueueUpdate.SendError -> {
                (
                    FfiConverterString.allocationSize(value.transactionId) +
                        FfiConverterTypeQueueWedgeError.allocationSize(value.error) +
                        FfiConverterBoolean.allocationSize(value.isRecoverable)
                )
            }
            is RoomSendQueueUpdate.RetryEvent -> {
                (
                    FfiConverterString.allocationSize(value.transactionId)
                )
            }
            is RoomSendQueueUpdate.SentEvent -> {
                (
                    FfiConverterString.allocationSize(value.transactionId) +
                        FfiConverterString.allocationSize(value.eventId)
                )
            }
            is RoomSendQueueUpdate.MediaUpload -> {
                (
                    FfiConverterString.allocationSize(value.relatedTo) +
                        FfiConverterOptionalTypeMediaSource.allocationSize(value.file) +
                        FfiConverterULong.allocationSize(value.index) +
                        FfiConverterTypeAbstractProgress.allocationSize(value.progress)
                )
            }
        } + 4UL

    override fun write(
        value: RoomSendQueueUpdate,
        buf: ByteBuffer,
    ) {
        when (value) {
            is RoomSendQueueUpdate.NewLocalEvent -> {
                // Each tag written here must equal the number that read maps back to the same
                // variant; changing one side alone makes read build the wrong variant or throw.
                buf.putInt(1)
                FfiConverterString.write(value.transactionId, buf)
                Unit
            }
            is RoomSendQueueUpdate.CancelledLocalEvent -> {
                buf.putInt(2)
                FfiConverterString.write(value.transactionId, buf)
                Unit
            }
            is RoomSendQueueUpdate.ReplacedLocalEvent -> {
                buf.putInt(3)
                FfiConverterString.write(value.transactionId, buf)
                Unit
            }
            is RoomSendQueueUpdate.SendError -> {
                buf.putInt(4)
                FfiConverterString.write(value.transactionId, buf)
                FfiConverterTypeQueueWedgeError.write(value.error, buf)
                FfiConverterBoolean.write(value.isRecoverable, buf)
                Unit
            }
            is RoomSendQueueUpdate.RetryEvent -> {
                buf.putInt(5)
                FfiConverterString.write(value.transactionId, buf)
                Unit
            }
            is RoomSendQueueUpdate.SentEvent -> {
                buf.putInt(6)
                FfiConverterString.write(value.transactionId, buf)
                FfiConverterString.write(value.eventId, buf)
                Unit
            }
            is RoomSendQueueUpdate.MediaUpload -> {
                // The fields are written as relatedTo, file, index, progress, which mirrors the
                // read branch for tag 7.
                buf.putInt(7)
                FfiConverterString.write(value.relatedTo, buf)
                FfiConverterOptionalTypeMediaSource.write(value.file, buf)
                FfiConverterULong.write(value.index, buf)
                FfiConverterTypeAbstractProgress.write(value.progress, buf)
                Unit
            }
        }
    }
}
