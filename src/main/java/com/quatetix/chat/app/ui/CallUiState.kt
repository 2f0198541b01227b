package com.quatetix.chat.app.ui

import io.livekit.android.room.track.VideoTrack

/** UI state of the call screen. */
data class CallUiState(
    val connecting: Boolean = true,
    val connected: Boolean = false,
    val ended: Boolean = false,
    val error: String? = null,
    val isVideo: Boolean,
    val micEnabled: Boolean = true,
    val cameraEnabled: Boolean = false,
    val participantCount: Int = 1,
    val remoteTracks: List<VideoTrack> = emptyList(),
    val localTrack: VideoTrack? = null,
    val durationSeconds: Long = 0,
)
