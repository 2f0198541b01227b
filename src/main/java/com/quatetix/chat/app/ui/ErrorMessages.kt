/*
 * Picks the text to show the user for a failure.
 */
package com.quatetix.chat.app.ui

/**
 * A null or blank message, for example "  ", yields fallback.
 */
fun Throwable.userMessage(fallback: String): String =
    message?.ifBlank { null } ?: fallback
