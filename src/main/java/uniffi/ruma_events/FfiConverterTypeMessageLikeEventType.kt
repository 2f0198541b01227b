/*
 * Converts MessageLikeEventType values to and from a byte buffer, encoding each variant as a
 * 4-byte integer tag from 1 to 40. Every variant except Custom is fully described by its tag
 * alone, while Custom (tag 40) is followed by its v1 payload, which FfiConverterTypePrivateString
 * writes as an 8-byte handle. allocationSize reports how many bytes write will put for a value, so
 * a buffer can be sized before writing, and read must walk the same layout in the same order. The
 * tag table in read and write has to stay identical, or a value written on one side decodes as a
 * different variant on the other.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

/**
 * Holds no state, so one instance serves every call; read, allocationSize and write together
 * define a single fixed layout and must be changed together.
 */
public object FfiConverterTypeMessageLikeEventType: FfiConverterRustBuffer<MessageLikeEventType> {
    /**
     * Takes the tag with getInt, which advances the buffer position by 4 bytes, then maps it to a
     * variant; for tag 40 it reads a further 8-byte handle, so a Custom value consumes 12 bytes in
     * total.
     */
    override fun read(buf: ByteBuffer): MessageLikeEventType {
        // Valid tags are 1 through 40; 0, negatives and anything above 40 reach the else branch
        // and throw, with the 4 tag bytes already consumed.
        return when(buf.getInt()) {
            1 -> MessageLikeEventType.Audio
            2 -> MessageLikeEventType.CallAnswer
            3 -> MessageLikeEventType.CallInvite
            4 -> MessageLikeEventType.CallHangup
            5 -> MessageLikeEventType.CallCandidates
            6 -> MessageLikeEventType.CallNegotiate
            7 -> MessageLikeEventType.CallReject
            8 -> MessageLikeEventType.CallSdpStreamMetadataChanged
            9 -> MessageLikeEventType.CallSelectAnswer
            10 -> MessageLikeEventType.Emote
            11 -> MessageLikeEventType.Encrypted
            12 -> MessageLikeEventType.File
            13 -> MessageLikeEventType.Image
            14 -> MessageLikeEventType.KeyVerificationReady
            15 -> MessageLikeEventType.KeyVerificationStart
            16 -> MessageLikeEventType.KeyVerificationCancel
            17 -> MessageLikeEventType.KeyVerificationAccept
            18 -> MessageLikeEventType.KeyVerificationKey
            19 -> MessageLikeEventType.KeyVerificationMac
            20 -> MessageLikeEventType.KeyVerificationDone
            21 -> MessageLikeEventType.Location
            22 -> MessageLikeEventType.Message
            23 -> MessageLikeEventType.PollStart
            24 -> MessageLikeEventType.UnstablePollStart
            25 -> MessageLikeEventType.PollResponse
            26 -> MessageLikeEventType.UnstablePollResponse
            27 -> MessageLikeEventType.PollEnd
            28 -> MessageLikeEventType.UnstablePollEnd
            29 -> MessageLikeEventType.Beacon
            30 -> MessageLikeEventType.Reaction
            31 -> MessageLikeEventType.RoomEncrypted
            32 -> MessageLikeEventType.RoomMessage
            33 -> MessageLikeEventType.RoomRedaction
            34 -> MessageLikeEventType.Sticker
            35 -> MessageLikeEventType.Video
            36 -> MessageLikeEventType.Voice
            37 -> MessageLikeEventType.CallNotify
            38 -> MessageLikeEventType.RtcNotification
            39 -> MessageLikeEventType.RtcDecline
            // The payload is read only after the tag, matching write's order; for example tag 40
            // followed by a handle yields Custom wrapping the PrivateString lifted from that
            // handle.
            40 -> MessageLikeEventType.Custom(
                FfiConverterTypePrivateString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Because this when is the returned expression, Kotlin requires it to cover every variant, so
     * a new variant fails to compile here until its size is given. Plain variants cost 4 bytes for
     * the tag; Custom costs 4 plus the PrivateString size of 8, giving 12.
     */
    override fun allocationSize(value: MessageLikeEventType): ULong {
        return when(value) {
            is MessageLikeEventType.Audio,
            is MessageLikeEventType.CallAnswer,
            is MessageLikeEventType.CallInvite,
            is MessageLikeEventType.CallHangup,
            is MessageLikeEventType.CallCandidates,
            is MessageLikeEventType.CallNegotiate,
            is MessageLikeEventType.CallReject,
            is MessageLikeEventType.CallSdpStreamMetadataChanged,
            is MessageLikeEventType.CallSelectAnswer,
            is MessageLikeEventType.Emote,
            is MessageLikeEventType.Encrypted,
            is MessageLikeEventType.File,
            is MessageLikeEventType.Image,
            is MessageLikeEventType.KeyVerificationReady,
            is MessageLikeEventType.KeyVerificationStart,
            is MessageLikeEventType.KeyVerificationCancel,
            is MessageLikeEventType.KeyVerificationAccept,
            is MessageLikeEventType.KeyVerificationKey,
            is MessageLikeEventType.KeyVerificationMac,
            is MessageLikeEventType.KeyVerificationDone,
            is MessageLikeEventType.Location,
            is MessageLikeEventType.Message,
            is MessageLikeEventType.PollStart,
            is MessageLikeEventType.UnstablePollStart,
            is MessageLikeEventType.PollResponse,
            is MessageLikeEventType.UnstablePollResponse,
            is MessageLikeEventType.PollEnd,
            is MessageLikeEventType.UnstablePollEnd,
            is MessageLikeEventType.Beacon,
            is MessageLikeEventType.Reaction,
            is MessageLikeEventType.RoomEncrypted,
            is MessageLikeEventType.RoomMessage,
            is MessageLikeEventType.RoomRedaction,
            is MessageLikeEventType.Sticker,
            is MessageLikeEventType.Video,
            is MessageLikeEventType.Voice,
            is MessageLikeEventType.CallNotify,
            is MessageLikeEventType.RtcNotification,
            is MessageLikeEventType.RtcDecline -> 4UL
            is MessageLikeEventType.Custom -> FfiConverterTypePrivateString.allocationSize(value.v1) + 4UL
        }
    }

    /**
     * Emits the same tag read expects and, for Custom only, appends the handle; the buffer needs
     * at least allocationSize(value) bytes remaining, otherwise ByteBuffer.putInt or putLong
     * throws BufferOverflowException.
     */
    override fun write(value: MessageLikeEventType, buf: ByteBuffer) {
        when(value) {
            is MessageLikeEventType.Audio -> {
                // Tag 1 pairs with the 1 -> Audio branch in read; each branch below keeps the same
                // one-to-one pairing through 39.
                buf.putInt(1)
                // Gives the branch a Unit result; it writes nothing further.
                Unit
            }
            is MessageLikeEventType.CallAnswer -> {
                buf.putInt(2)
                Unit
            }
            is MessageLikeEventType.CallInvite -> {
                buf.putInt(3)
                Unit
            }
            is MessageLikeEventType.CallHangup -> {
                buf.putInt(4)
                Unit
            }
            is MessageLikeEventType.CallCandidates -> {
                buf.putInt(5)
                Unit
            }
            is MessageLikeEventType.CallNegotiate -> {
                buf.putInt(6)
                Unit
            }
            is MessageLikeEventType.CallReject -> {
                buf.putInt(7)
                Unit
            }
            is MessageLikeEventType.CallSdpStreamMetadataChanged -> {
                buf.putInt(8)
                Unit
            }
            is MessageLikeEventType.CallSelectAnswer -> {
                buf.putInt(9)
                Unit
            }
            is MessageLikeEventType.Emote -> {
                buf.putInt(10)
                Unit
            }
            is MessageLikeEventType.Encrypted -> {
                buf.putInt(11)
                Unit
            }
            is MessageLikeEventType.File -> {
                buf.putInt(12)
                Unit
            }
            is MessageLikeEventType.Image -> {
                buf.putInt(13)
                Unit
            }
            is MessageLikeEventType.KeyVerificationReady -> {
                buf.putInt(14)
                Unit
            }
            is MessageLikeEventType.KeyVerificationStart -> {
                buf.putInt(15)
                Unit
            }
            is MessageLikeEventType.KeyVerificationCancel -> {
                buf.putInt(16)
                Unit
            }
            is MessageLikeEventType.KeyVerificationAccept -> {
                buf.putInt(17)
                Unit
            }
            is MessageLikeEventType.KeyVerificationKey -> {
                buf.putInt(18)
                Unit
            }
            is MessageLikeEventType.KeyVerificationMac -> {
                buf.putInt(19)
                Unit
            }
            is MessageLikeEventType.KeyVerificationDone -> {
                buf.putInt(20)
                Unit
            }
            is MessageLikeEventType.Location -> {
                buf.putInt(21)
                Unit
            }
            is MessageLikeEventType.Message -> {
                buf.putInt(22)
                Unit
            }
            is MessageLikeEventType.PollStart -> {
                // Stable and unstable poll variants get separate tags 23 to 28, so each form
                // survives a round trip as itself.
                buf.putInt(23)
                Unit
            }
            is MessageLikeEventType.UnstablePollStart -> {
                buf.putInt(24)
                Unit
            }
            is MessageLikeEventType.PollResponse -> {
                buf.putInt(25)
                Unit
            }
            is MessageLikeEventType.UnstablePollResponse -> {
                buf.putInt(26)
                Unit
            }
            is MessageLikeEventType.PollEnd -> {
                buf.putInt(27)
                Unit
            }
            is MessageLikeEventType.UnstablePollEnd -> {
                buf.putInt(28)
                Unit
            }
            is MessageLikeEventType.Beacon -> {
                buf.putInt(29)
                Unit
            }
            is MessageLikeEventType.Reaction -> {
                buf.putInt(30)
                Unit
            }
            is MessageLikeEventType.RoomEncrypted -> {
                buf.putInt(31)
                Unit
            }
            is MessageLikeEventType.RoomMessage -> {
                buf.putInt(32)
                Unit
            }
            is MessageLikeEventType.RoomRedaction -> {
                buf.putInt(33)
                Unit
            }
            is MessageLikeEventType.Sticker -> {
                buf.putInt(34)
                Unit
            }
            is MessageLikeEventType.Video -> {
                buf.putInt(35)
                Unit
            }
            is MessageLikeEventType.Voice -> {
                buf.putInt(36)
                Unit
            }
            is MessageLikeEventType.CallNotify -> {
                buf.putInt(37)
                Unit
            }
            is MessageLikeEventType.RtcNotification -> {
                buf.putInt(38)
                Unit
            }
            is MessageLikeEventType.RtcDecline -> {
                buf.putInt(39)
                Unit
            }
            is MessageLikeEventType.Custom -> {
                // The tag must go first: if the handle were written before it, read would take the
                // handle's leading bytes as the tag.
                buf.putInt(40)
                // write lowers the PrivateString through uniffiCloneHandle, so the 8 bytes put
                // here are that returned Long handle, not the string's contents.
                FfiConverterTypePrivateString.write(value.v1, buf)
                Unit
            }
        }
    }
}
