/*
 * Serializes the TimelineItemContent variants to and from a byte buffer. Each value is laid out as
 * a 4-byte discriminant from 1 to 8, followed by that variant's fields, each encoded by the
 * converter for its own type. The read, allocationSize and write methods must agree on the tag
 * numbers and on the field order within every variant, because the format carries no field names
 * or lengths of its own. A caller sizes the buffer with allocationSize before calling write.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineItemContent : FfiConverterRustBuffer<TimelineItemContent> {
    /**
     * Reads the tag, then reads the fields in the order that write produced them. A tag outside 1
     * to 8 throws a RuntimeException, and any fields after it are left unread.
     */
    override fun read(buf: ByteBuffer): TimelineItemContent =
        when (buf.getInt()) {
            1 ->
                TimelineItemContent.MsgLike(
                    FfiConverterTypeMsgLikeContent.read(buf),
                )

            // CallInvite has no fields, so its encoding is only the 4-byte tag with the value 2.
            2 -> TimelineItemContent.CallInvite

            // The field order is callIntent, declinedBy, activeMembers, callStartTsMillis, then
            // isJoined, which matches write. Swapping two fields of the same type, such as the two
            // string sequences, would still decode but would put each list in the wrong field.
            3 ->
                TimelineItemContent.RtcNotification(
                    FfiConverterOptionalString.read(buf),
                    FfiConverterSequenceString.read(buf),
                    FfiConverterSequenceString.read(buf),
                    FfiConverterOptionalULong.read(buf),
                    FfiConverterBoolean.read(buf),
                )

            // The field order is userId, userDisplayName, change, reason. The first field is a
            // plain string, and the other three are optional values.
            4 ->
                TimelineItemContent.RoomMembership(
                    FfiConverterString.read(buf),
                    FfiConverterOptionalString.read(buf),
                    FfiConverterOptionalTypeMembershipChange.read(buf),
                    FfiConverterOptionalString.read(buf),
                )

            // All four fields are optional strings, in this order: displayName, prevDisplayName,
            // avatarUrl, prevAvatarUrl. Because they share a type, only the order tells the
            // current values from the previous ones.
            5 ->
                TimelineItemContent.ProfileChange(
                    FfiConverterOptionalString.read(buf),
                    FfiConverterOptionalString.read(buf),
                    FfiConverterOptionalString.read(buf),
                    FfiConverterOptionalString.read(buf),
                )

            // Reads stateKey first, then the state content through FfiConverterTypeOtherState.
            6 ->
                TimelineItemContent.State(
                    FfiConverterString.read(buf),
                    FfiConverterTypeOtherState.read(buf),
                )

            // Reads two strings: eventType first, then error.
            7 ->
                TimelineItemContent.FailedToParseMessageLike(
                    FfiConverterString.read(buf),
                    FfiConverterString.read(buf),
                )

            // Reads three strings in this order: eventType, stateKey, error.
            8 ->
                TimelineItemContent.FailedToParseState(
                    FfiConverterString.read(buf),
                    FfiConverterString.read(buf),
                    FfiConverterString.read(buf),
                )

            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    // Each variant takes 4 bytes for its discriminant plus its fields.
    override fun allocationSize(value: TimelineItemContent) =
        when (value) {
            is TimelineItemContent.MsgLike ->
                (
                    4UL +
                        FfiConverterTypeMsgLikeContent.allocationSize(value.content)
                )
            is TimelineItemContent.CallInvite ->
                (
                    4UL
                )
            is TimelineItemContent.RtcNotification ->
                (
                    4UL +
                        FfiConverterOptionalString.allocationSize(value.callIntent) +
                        FfiConverterSequenceString.allocationSize(value.declinedBy) +
                        FfiConverterSequenceString.allocationSize(value.activeMembers) +
                        FfiConverterOptionalULong.allocationSize(value.callStartTsMillis) +
                        FfiConverterBoolean.allocationSize(value.isJoined)
                )
            is TimelineItemContent.RoomMembership ->
                (
                    4UL +
                        FfiConverterString.allocationSize(value.userId) +
                        FfiConverterOptionalString.allocationSize(value.userDisplayName) +
                        FfiConverterOptionalTypeMembershipChange.allocationSize(value.change) +
                        FfiConverterOptionalString.allocationSize(value.reason)
                )
            is TimelineItemContent.ProfileChange ->
                (
                    4UL +
                        FfiConverterOptionalString.allocationSize(value.displayName) +
                        FfiConverterOptionalString.allocationSize(value.prevDisplayName) +
                        FfiConverterOptionalString.allocationSize(value.avatarUrl) +
                        FfiConverterOptionalString.allocationSize(value.prevAvatarUrl)
                )
            is TimelineItemContent.State ->
                (
                    4UL +
                        FfiConverterString.allocationSize(value.stateKey) +
                        FfiConverterTypeOtherState.allocationSize(value.content)
                )
            is TimelineItemContent.FailedToParseMessageLike ->
                (
                    4UL +
                        FfiConverterString.allocationSize(value.eventType) +
                        FfiConverterString.allocationSize(value.error)
                )
            is TimelineItemContent.FailedToParseState ->
                (
                    4UL +
                        FfiConverterString.allocationSize(value.eventType) +
                        FfiConverterString.allocationSize(value.stateKey) +
                        FfiConverterString.allocationSize(value.error)
                )
        }

    /**
     * Writes the tag with putInt and then each field in the order read expects. Each tag here must
     * equal the number that read maps back to the same variant; for example, RoomMembership is
     * written as 4 and read back under case 4.
     */
    override fun write(
        value: TimelineItemContent,
        buf: ByteBuffer,
    ) {
        when (value) {
            is TimelineItemContent.MsgLike -> {
                buf.putInt(1)
                FfiConverterTypeMsgLikeContent.write(value.content, buf)
                // The Unit gives each block the same result type as the single-call CallInvite
                // branch.
                Unit
            }
            is TimelineItemContent.CallInvite ->
                buf.putInt(2)
            is TimelineItemContent.RtcNotification -> {
                buf.putInt(3)
                FfiConverterOptionalString.write(value.callIntent, buf)
                FfiConverterSequenceString.write(value.declinedBy, buf)
                FfiConverterSequenceString.write(value.activeMembers, buf)
                FfiConverterOptionalULong.write(value.callStartTsMillis, buf)
                FfiConverterBoolean.write(value.isJoined, buf)
                Unit
            }
            is TimelineItemContent.RoomMembership -> {
                buf.putInt(4)
                FfiConverterString.write(value.userId, buf)
                FfiConverterOptionalString.write(value.userDisplayName, buf)
                FfiConverterOptionalTypeMembershipChange.write(value.change, buf)
                FfiConverterOptionalString.write(value.reason, buf)
                Unit
            }
            is TimelineItemContent.ProfileChange -> {
                buf.putInt(5)
                FfiConverterOptionalString.write(value.displayName, buf)
                FfiConverterOptionalString.write(value.prevDisplayName, buf)
                FfiConverterOptionalString.write(value.avatarUrl, buf)
                FfiConverterOptionalString.write(value.prevAvatarUrl, buf)
                Unit
            }
            is TimelineItemContent.State -> {
                buf.putInt(6)
                FfiConverterString.write(value.stateKey, buf)
                FfiConverterTypeOtherState.write(value.content, buf)
                Unit
            }
            is TimelineItemContent.FailedToParseMessageLike -> {
                buf.putInt(7)
                FfiConverterString.write(value.eventType, buf)
                FfiConverterString.write(value.error, buf)
                Unit
            }
            is TimelineItemContent.FailedToParseState -> {
                buf.putInt(8)
                FfiConverterString.write(value.eventType, buf)
                FfiConverterString.write(value.stateKey, buf)
                FfiConverterString.write(value.error, buf)
                Unit
            }
        }
    }
}
