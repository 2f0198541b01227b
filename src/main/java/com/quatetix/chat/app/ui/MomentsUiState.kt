/*
 * Immutable snapshot of the moments screen: loading, posting and deleting flags, loaded moments,
 * comments grouped under string keys, and optional error and info messages.
 */
package com.quatetix.chat.app.ui

import com.quatetix.chat.core.matrix.ApiMoment
import com.quatetix.chat.core.matrix.ApiMomentComment

data class MomentsUiState(
    val loading: Boolean = true,
    val posting: Boolean = false,
    val deleting: Boolean = false,
    val moments: List<ApiMoment> = emptyList(),
    val comments: Map<String, List<ApiMomentComment>> = emptyMap(),
    val error: String? = null,
    val info: String? = null,
)
