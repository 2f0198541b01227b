/*
 * Turns the SDK client's rooms into RoomSummary values, ordered with the most recent activity
 * first. listRooms reads each room's latest event once and derives both the preview text and the
 * sort timestamp from it, through previewOf and timestampOf. A room that throws while being read
 * is dropped; the rest of the list is still returned.
 */
package com.quatetix.chat.core.matrix

import com.quatetix.chat.core.model.RoomSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.rustcomponents.sdk.LatestEventValue
import org.gallarel.rustcomponents.sdk.MsgLikeKind
import org.gallarel.rustcomponents.sdk.TimelineItemContent

class RoomRepository(private val authRepository: AuthRepository) {
    suspend fun listRooms(): List<RoomSummary> = withContext(Dispatchers.IO) {
        // Without a client there is nothing to list, so the result is an empty list rather than an
        // error.
        val client = authRepository.clientOrNull() ?: return@withContext emptyList()
        // Rooms whose data cannot be read are skipped.
        client.rooms().mapNotNull { room ->
            runCatching {
                val latest = room.latestEvent()
                val summary = RoomSummary(
                    roomId = room.id(),
                    name = room.displayName()?.takeIf { it.isNotBlank() } ?: room.id(),
                    avatarUrl = room.avatarUrl(),
                    isDirect = room.isDirect(),
                    lastMessagePreview = previewOf(latest),
                    lastMessageTs = timestampOf(latest).toLong(),
                    unreadCount = room.roomInfo().numUnreadNotifications.toInt(),
                )
                // The unsigned timestamp is kept beside the summary so that sorting uses the ULong
                // value. The Long copy would turn negative for values above Long.MAX_VALUE.
                RoomEntry(summary, timestampOf(latest))
            }.getOrNull()
        }
            .sortedByDescending { it.timestamp }
            .map { it.summary }
    }

    private fun timestampOf(value: LatestEventValue): ULong = when (value) {
        is LatestEventValue.Remote -> value.timestamp
        is LatestEventValue.Local -> value.timestamp
        is LatestEventValue.RemoteInvite -> value.timestamp
        // A room with no latest event gets 0, so it sorts after every room that has one.
        LatestEventValue.None -> 0uL
    }

    private fun previewOf(latest: LatestEventValue): String? = when (latest) {
        is LatestEventValue.Remote -> previewOf(latest.content)
        is LatestEventValue.Local -> previewOf(latest.content)
        is LatestEventValue.RemoteInvite -> "邀请你加入房间"
        LatestEventValue.None -> null
    }

    /**
     * Only messages, stickers, polls, membership changes and profile changes yield text; any other
     * content gives a null preview.
     */
    private fun previewOf(content: TimelineItemContent): String? = when (content) {
        is TimelineItemContent.MsgLike -> when (val kind = content.content.kind) {
            is MsgLikeKind.Message -> kind.content.body
            is MsgLikeKind.Sticker -> "[贴纸]"
            is MsgLikeKind.Poll -> "[投票] ${kind.question}"
            else -> null
        }
        is TimelineItemContent.RoomMembership -> "成员变动"
        is TimelineItemContent.ProfileChange -> "资料更新"
        else -> null
    }

    private data class RoomEntry(val summary: RoomSummary, val timestamp: ULong)
}
