/*
 * Carries one notification's room, sender and text, with flags for invites, encryption and direct
 * rooms.
 */
package com.quatetix.chat.core.matrix

data class AuroraNotification(
    val roomId: String,
    val roomName: String,
    val senderName: String,
    val body: String,
    val eventId: String?,
    val isInvite: Boolean,
    val isEncrypted: Boolean,
    val isDirect: Boolean
)
