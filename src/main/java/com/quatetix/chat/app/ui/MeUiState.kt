package com.quatetix.chat.app.ui

import com.quatetix.chat.core.matrix.ApiAssignment
import com.quatetix.chat.core.matrix.ApiMe
import com.quatetix.chat.core.matrix.ApiPointsSummary

/**
 * Starts with loading set and no profile or points, so the first frame shows a loading state.
 */
data class MeUiState(
    val loading: Boolean = true,
    val saving: Boolean = false,
    val me: ApiMe? = null,
    val points: ApiPointsSummary? = null,
    val assignments: List<ApiAssignment> = emptyList(),
    val error: String? = null,
    val info: String? = null,
    val locationBusy: Boolean = false,
    val openChat: OpenChat? = null,
)
