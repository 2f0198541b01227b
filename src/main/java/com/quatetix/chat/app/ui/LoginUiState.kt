/*
 * Immutable state for the login and register flows, with separate flags for signing in, restoring
 * a session and registering.
 */
package com.quatetix.chat.app.ui

import com.quatetix.chat.core.model.UserProfile

data class LoginUiState(
    val loading: Boolean = false,
    val restoring: Boolean = false,
    val error: String? = null,
    val user: UserProfile? = null,
    val registerLoading: Boolean = false,
    val registerCodeSent: Boolean = false,
    val registerInfo: String? = null,
)
