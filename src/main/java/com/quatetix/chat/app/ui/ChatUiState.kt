/*
 * Immutable snapshot of the chat screen, starting in a loading state with an empty room name and
 * no messages.
 */
package com.quatetix.chat.app.ui

import com.quatetix.chat.core.model.ChatMessage

data class ChatUiState(
    val isLoading: Boolean = true,
    val roomName: String = "",
    val messages: List<ChatMessage> = emptyList(),
    val location: String? = null,
    val notice: String? = null,
    val error: String? = null,
)
