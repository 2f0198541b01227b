package com.quatetix.chat.core.model

/** The signed-in user as the UI shows it. */
data class UserProfile(
    val userId: String,
    val displayName: String,
)
