package com.quatetix.chat.app.ui

/** A recorded voice note: its bytes and its duration in milliseconds. */
data class RecordedVoice(val bytes: ByteArray, val durationMillis: Long)
