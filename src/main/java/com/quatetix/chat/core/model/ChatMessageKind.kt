/*
 * The kind of a timeline message: text, or one of three media kinds.
 */
package com.quatetix.chat.core.model

enum class ChatMessageKind { TEXT, IMAGE, FILE, AUDIO }
