package com.quatetix.chat.app.ui

import com.quatetix.chat.core.matrix.ApiAssignment
import com.quatetix.chat.core.matrix.ApiFriendsBundle
import com.quatetix.chat.core.matrix.ApiLineMember
import com.quatetix.chat.core.matrix.ApiManagerChat
import com.quatetix.chat.core.matrix.ApiMe
import com.quatetix.chat.core.matrix.ApiNewsArticle
import com.quatetix.chat.core.matrix.ApiPointsSummary

/**
 * Starts with loading set and no profile or points, so the first frame shows a loading state.
 * [managers] holds a manager's customer assignments; [staff] is the chat with the user's own manager;
 * [lineMembers] and [lineName] are the users of the same seat (line).
 */
data class MeUiState(
    val loading: Boolean = true,
    val saving: Boolean = false,
    val me: ApiMe? = null,
    val points: ApiPointsSummary? = null,
    val managers: List<ApiAssignment> = emptyList(),
    val error: String? = null,
    val info: String? = null,
    val locationSaving: Boolean = false,
    val openChat: OpenChat? = null,
    val friends: ApiFriendsBundle? = null,
    val lineMembers: List<ApiLineMember> = emptyList(),
    val lineName: String? = null,
    val staff: ApiManagerChat? = null,
    val favorites: List<ApiNewsArticle> = emptyList(),
)
