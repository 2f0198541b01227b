package com.quatetix.chat.app.ui

import com.quatetix.chat.core.model.RoomSummary

/**
 * Loading starts true, so the first frame shows progress before any result. The manager fields name
 * the chat with the user's own manager (null when the user has none).
 */
data class RoomsUiState(
    val rooms: List<RoomSummary> = emptyList(),
    val loading: Boolean = true,
    val error: String? = null,
    val managerRoomId: String? = null,
    val managerName: String? = null,
    val managerAvatarUrl: String? = null,
)
