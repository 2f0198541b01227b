package com.quatetix.chat.app.ui

import com.quatetix.chat.core.model.RoomSummary

/**
 * Loading starts true, so the first frame shows progress before any result.
 */
data class RoomsUiState(
    val rooms: List<RoomSummary> = emptyList(),
    val loading: Boolean = true,
    val error: String? = null,
)
