/*
 * Checks that the converters for values passed to and from the native library read back exactly
 * what they write. roundTrip sizes a heap ByteBuffer with allocationSize, writes the value, flips
 * and reads it back, then fails if any byte is left over. A size that is too large therefore shows
 * as leftover bytes, and one too small as an overflow while writing. Each test passes several
 * values per converter, covering nulls, Custom and data-free variants, nested options and
 * sequences, and sealed types with many fields.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import uniffi.matrix_sdk.RoomMemberRole
import uniffi.matrix_sdk_ui.LatestEventValueLocalState

/**
 * The converters of what the app sends to and receives from the native library read back what
 * they write, in exactly the bytes allocationSize counts. Values hold no objects, so no native
 * library is loaded.
 */
class ConverterRoundTripTest {
    private fun <T> roundTrip(converter: FfiConverter<T, *>, value: T): T {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        // flip moves the limit to the end of what was written and the position back to zero;
        // without it the read would start past the data.
        buf.flip()
        val read = converter.read(buf)
        // Leftover bytes mean allocationSize and write disagree with read about the value's
        // length.
        assertFalse("bytes left after reading $value", buf.hasRemaining())
        return read
    }

    private fun <T> assertRoundTrip(converter: FfiConverter<T, *>, vararg values: T) {
        // Relies on structural equals of the records and sealed variants.
        for (value in values) assertEquals(value, roundTrip(converter, value))
    }

    /**
     * Non-ASCII text and an emoji make the encoded byte length differ from the character count,
     * which allocationSize must account for.
     */
    private val text = MessageType.Text(TextMessageContent(body = "你好 👋", formatted = null))
    private val profile = ProfileDetails.Ready("Alice", false, null, UserStatus("🌴", "away"), null)
    /**
     * Reused below inside timeline items and latest-event values, so nested content is encoded
     * within several outer types.
     */
    private val message = TimelineItemContent.MsgLike(
        MsgLikeContent(MsgLikeKind.Message(MessageContent(text, "你好 👋", true, Mentions(listOf("@b:hs"), false))), null, "\$root", null),
    )

    @Test
    fun sessionAndRoomCreation() {
        assertRoundTrip(
            FfiConverterTypeSession,
            Session("token", null, "@alice:hs", "DEV", "http://127.0.0.1:8008", null, SlidingSyncVersion.NONE),
            Session("token", "refresh", "@alice:hs", "DEV", "https://hs", "{}", SlidingSyncVersion.NATIVE),
        )
        assertRoundTrip(
            FfiConverterTypeCreateRoomParameters,
            CreateRoomParameters(
                name = "群", isEncrypted = true, isDirect = false, visibility = RoomVisibility.Private,
                preset = RoomPreset.PRIVATE_CHAT, invite = listOf("@b:hs", "@c:hs"),
                historyVisibilityOverride = HistoryVisibility.Custom("x"),
            ),
            CreateRoomParameters(name = null, isEncrypted = false, visibility = RoomVisibility.Custom("v"), preset = RoomPreset.TRUSTED_PRIVATE_CHAT),
        )
    }

    @Test
    fun timelineContentAndDiffs() {
        assertRoundTrip(
            FfiConverterTypeTimelineItemContent,
            message,
            TimelineItemContent.RoomMembership("@b:hs", "Bob", MembershipChange.INVITED, null),
            TimelineItemContent.ProfileChange("Bob", null, "mxc://hs/a", null),
        )
        assertRoundTrip(
            FfiConverterTypeEventTimelineItem,
            EventTimelineItem(EventOrTransactionId.EventId("\$e"), "@a:hs", profile, true, true, message, 1_700_000_000_000uL, null),
            EventTimelineItem(
                EventOrTransactionId.TransactionId("t1"), "@a:hs", ProfileDetails.Pending, true, false,
                message, 1uL, EventSendState.SendingFailed("offline", true),
            ),
        )
        assertRoundTrip(
            FfiConverterOptionalTypeEventTimelineItem,
            null,
            EventTimelineItem(EventOrTransactionId.EventId("\$e"), "@a:hs", ProfileDetails.Unavailable, false, false, message, 2uL, EventSendState.NotSentYet),
        )
        // Mixes unit variants with variants that carry an unsigned index.
        assertRoundTrip(
            FfiConverterSequenceTypeTimelineDiff,
            listOf(TimelineDiff.Clear, TimelineDiff.Remove(3u), TimelineDiff.Truncate(7u), TimelineDiff.PopFront, TimelineDiff.PopBack),
        )
        assertRoundTrip(
            FfiConverterTypeLatestEventValue,
            LatestEventValue.None,
            LatestEventValue.Remote(5uL, "@a:hs", false, profile, message),
            LatestEventValue.Local(6uL, "@a:hs", ProfileDetails.Error("e"), message, LatestEventValueLocalState.CANNOT_BE_SENT),
        )
    }

    @Test
    fun membersAndRoomInfo() {
        val member = RoomMember(
            userId = "@b:hs", displayName = "Bob", avatarUrl = null, status = null, call = UserCall("!r:hs"),
            membership = MembershipState.Custom("x"), isNameAmbiguous = false, powerLevel = PowerLevel.Value(50),
            isIgnored = false, suggestedRoleForPowerLevel = RoomMemberRole.MODERATOR,
            membershipChangeReason = "r", isServiceMember = false,
        )
        // The optional sequence is checked both as null and as a list whose members differ only in
        // membership.
        assertRoundTrip(FfiConverterOptionalSequenceTypeRoomMember, null, listOf(member, member.copy(membership = MembershipState.Join)))
        assertRoundTrip(FfiConverterTypeRoomInfo, RoomInfo("!r:hs", null, "mxc://hs/a", true, 2uL, 3uL, 1uL, 0uL))
        assertRoundTrip(FfiConverterSequenceTypeRoomHero, listOf(RoomHero("@b:hs", "Bob", null)))
    }

    @Test
    fun attachmentsAndPlatform() {
        assertRoundTrip(FfiConverterTypeImageInfo, ImageInfo(480uL, 640uL, "image/png", 1234uL, null, null, "LEHV6n", false))
        assertRoundTrip(FfiConverterTypeFileInfo, FileInfo("application/pdf", 99uL, ThumbnailInfo(1uL, 2uL, null, null), null))
        assertRoundTrip(FfiConverterTypeAudioInfo, AudioInfo(Duration.ofMillis(1500), 2048uL, "audio/ogg"))
        assertRoundTrip(FfiConverterSequenceFloat, List(32) { it / 32f })
        val params = UploadParameters(UploadSource.Data(byteArrayOf(1, 2, 3), "a.png"), "cap", null, null, "\$e", true)
        // UploadParameters cannot use assertRoundTrip because its source holds a ByteArray, which
        // equals compares by reference; the bytes are checked with assertArrayEquals and
        // everything else by copying the read source into the original.
        val read = roundTrip(FfiConverterTypeUploadParameters, params)
        assertArrayEquals(byteArrayOf(1, 2, 3), (read.source as UploadSource.Data).bytes)
        assertEquals(params.copy(source = read.source), read)
        assertRoundTrip(
            FfiConverterTypeTracingConfiguration,
            TracingConfiguration(LogLevel.INFO, emptyList(), emptyList(), true, null, null),
            TracingConfiguration(LogLevel.TRACE, listOf(TraceLogPacks.TIMELINE), listOf("x"), false, TracingFileConfiguration("/tmp", "log"), SentryConfig("d", "1", "p")),
        )
        // The error converter reads back a ClientException, so its msg is compared instead of the
        // exception object.
        val error = roundTrip(FfiConverterTypeClientError, ClientException.Generic("boom"))
        assertEquals("boom", (error as ClientException.Generic).msg)
    }
}
