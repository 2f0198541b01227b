package com.quatetix.chat.app.ui

import com.quatetix.chat.core.model.RoomMemberSummary

/**
 * Starts loading with an empty member list; actionLoading and left default to false.
 */
data class RoomDetailsUiState(
    val membersLoading: Boolean = true,
    val members: List<RoomMemberSummary> = emptyList(),
    val actionLoading: Boolean = false,
    val error: String? = null,
    val left: Boolean = false,
)
