/*
 * Opens a room's timeline for the logged-in client on the IO dispatcher. It looks up the room,
 * attempts a join, resolves a title, then bundles the timeline, session credentials and a media
 * loader into a TimelineSession that is started before being returned.
 */
package com.quatetix.chat.core.matrix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 聊天数据仓库。基于 Rust SDK：
 *  - 通过 Client.getRoom 拿到 Room；
 *  - 通过 Room.timeline 拿到时间线。
 */
class ChatRepository(
    private val authRepository: AuthRepository,
) {

    private companion object {
        /** 缩略图请求的宽高 */
        const val THUMBNAIL_SIZE: ULong = 480uL
    }

    /**
     * 打开一个房间的时间线，返回已启动的 [TimelineSession]。
     */
    suspend fun openTimeline(roomId: String): TimelineSession = withContext(Dispatchers.IO) {
        // error() throws IllegalStateException, so callers see a failure when no client or room
        // exists.
        val client = authRepository.clientOrNull() ?: error("尚未登录")
        val room = client.getRoom(roomId) ?: error("找不到会话")

        // 尝试加入房间，失败时忽略
        runCatching { room.join() }

        // Falls back to the room id when the display name is null or blank.
        val title = room.displayName()?.takeIf(String::isNotBlank) ?: room.id()
        val timeline = room.timeline()
        val session = client.session()
        TimelineSession(
            roomId = room.id(),
            roomName = title,
            timeline = timeline,
            homeserverUrl = session.homeserverUrl,
            accessToken = session.accessToken,
            mediaLoader = { source, thumbnail ->
                runCatching {
                    // Any failure becomes null rather than an exception; thumbnails are requested
                    // at 480 by 480.
                    if (thumbnail) client.getMediaThumbnail(
                        source = source,
                        width = THUMBNAIL_SIZE,
                        height = THUMBNAIL_SIZE,
                    ) else client.getMediaContent(source)
                }.getOrNull()
            },
        ).also { it.start() }
    }

}
