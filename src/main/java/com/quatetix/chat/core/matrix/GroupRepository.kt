/*
 * Manages rooms for the logged-in client: creating group or direct rooms, listing members,
 * inviting, kicking and leaving. Each public method switches to the IO dispatcher and asks the
 * auth repository for the client on every call, so nothing is cached between calls. Both creation
 * paths go through roomParams, which builds the same encrypted private-room settings and varies
 * only the name, the direct flag and the invitees. Member listing turns a missing client or room
 * into an empty list, while the other operations throw IllegalStateException via error().
 */
package com.quatetix.chat.core.matrix

import com.quatetix.chat.core.model.RoomMemberSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.rustcomponents.sdk.CreateRoomParameters
import org.gallarel.rustcomponents.sdk.MembershipState
import org.gallarel.rustcomponents.sdk.RoomPreset
import org.gallarel.rustcomponents.sdk.RoomVisibility

/**
 * 群 / 私聊会话管理：创建房间、拉人、踢人、退出。
 *
 * 用 Matrix Rust SDK 的 `createRoom` 一站式完成建房 + 邀请初始成员。
 *
 * 成员列表走 Room.members() 分页迭代器，每次拉 [MEMBER_CHUNK_SIZE] 名。
 */
class GroupRepository(private val authRepository: AuthRepository) {

    /** 创建一个私有群聊（true multi-member），返回 room id。 */
    suspend fun createGroup(name: String, inviteUserIds: List<String>): String = withContext(Dispatchers.IO) {
        // With no client this fails before any network work; the String returned is whatever
        // createRoom yields.
        val client = authRepository.clientOrNull() ?: error("尚未登录")
        client.createRoom(roomParams(name = name, isDirect = false, invite = inviteUserIds))
    }

    /** 发起 1:1 私聊：is_direct=true。 */
    suspend fun startDirect(userId: String): String = withContext(Dispatchers.IO) {
        val client = authRepository.clientOrNull() ?: error("尚未登录")
        client.createRoom(roomParams(name = null, isDirect = true, invite = listOf(userId)))
    }

    /** 拉取房间成员列表（带分页）。 */
    suspend fun members(roomId: String): List<RoomMemberSummary> = withContext(Dispatchers.IO) {
        val room = authRepository.clientOrNull()?.getRoom(roomId) ?: return@withContext emptyList()
        val iter = room.members()
        val all = ArrayList<RoomMemberSummary>()
        try {
            while (true) {
                // Paging ends on a null or an empty chunk, whichever the iterator gives first.
                val chunk = iter.nextChunk(MEMBER_CHUNK_SIZE.toUInt()) ?: break
                if (chunk.isEmpty()) break
                all += chunk.map { member ->
                    RoomMemberSummary(
                        userId = member.userId,
                        displayName = member.displayName,
                        membership = membershipName(member.membership),
                    )
                }
            }
        } finally {
            // The iterator is closed even when a chunk call throws, and a failure from close
            // itself is discarded so it cannot replace the original exception or lose the
            // collected list.
            runCatching { iter.close() }
        }
        all
    }

    /** 邀请新成员。 */
    suspend fun invite(roomId: String, userId: String) = withContext(Dispatchers.IO) {
        val room = authRepository.clientOrNull()?.getRoom(roomId) ?: error("找不到会话")
        // Only invite trims the user id; kick passes its id unchanged.
        room.inviteUserById(userId.trim())
    }

    /** 踢人：调用 Room.kickUser，原因置空。 */
    suspend fun kick(roomId: String, userId: String) = withContext(Dispatchers.IO) {
        val room = authRepository.clientOrNull()?.getRoom(roomId) ?: error("找不到会话")
        room.kickUser(userId = userId, reason = null)
    }

    /** 退出当前房间。 */
    suspend fun leave(roomId: String) = withContext(Dispatchers.IO) {
        val room = authRepository.clientOrNull()?.getRoom(roomId) ?: error("找不到会话")
        room.leave()
    }

    /**
     * Known states map to lowercase names, and a custom state's own value passes through
     * unchanged.
     */
    private fun membershipName(state: MembershipState): String = when (state) {
        MembershipState.Ban -> "ban"
        MembershipState.Invite -> "invite"
        MembershipState.Join -> "join"
        MembershipState.Knock -> "knock"
        MembershipState.Leave -> "leave"
        is MembershipState.Custom -> state.value
    }

    private fun roomParams(name: String?, isDirect: Boolean, invite: List<String>): CreateRoomParameters =
        CreateRoomParameters(
            name = name?.takeIf { it.isNotBlank() },
            topic = null,
            isEncrypted = true,
            isDirect = isDirect,
            visibility = RoomVisibility.Private,
            preset = RoomPreset.PRIVATE_CHAT,
            invite = invite.map { it.trim() }.filter { it.isNotBlank() }.takeIf { it.isNotEmpty() },
            avatar = null,
            powerLevelContentOverride = null,
            joinRuleOverride = null,
            historyVisibilityOverride = null,
            canonicalAlias = null,
            isSpace = false,
        )

    private companion object {
        // Number of members requested per nextChunk call, converted to UInt at the call site.
        const val MEMBER_CHUNK_SIZE: Int = 50
    }
}
