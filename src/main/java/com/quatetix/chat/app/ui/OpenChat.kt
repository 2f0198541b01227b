/*
 * Pairs a chat room id with the id of the peer user there.
 */
package com.quatetix.chat.app.ui

/**
 * Data class, so values with equal ids compare equal.
 */
data class OpenChat(val roomId: String, val peerUserId: String)
