/*
 * Joins a LiveKit call for one chat room and exposes its progress as Compose state. On creation it
 * gets an access token, asks the API for call credentials, creates a Room, starts collecting its
 * events, connects, and turns on the microphone and, for video calls, the camera. Room events and
 * a one-second ticker keep the duration, participant count and video tracks current. The call ends
 * at most once through finish, which marks it ended and, if a connection time was recorded, posts
 * a text call record with an mm:ss duration to the room.
 */
package com.quatetix.chat.app.ui

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository
import com.quatetix.chat.core.matrix.ChatRepository
import io.livekit.android.ConnectOptions
import io.livekit.android.LiveKit
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.track.VideoTrack
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallViewModel(
    private val roomId: String,
    private val isVideo: Boolean,
    private val appContext: Context,
    private val authRepository: AuthRepository,
    private val api: AuroraApi,
    private val chatRepository: ChatRepository,
) : ViewModel() {

    /**
     * Only this class writes the state; it starts with isVideo already set, so the UI knows the
     * call type before connecting.
     */
    var state by mutableStateOf(CallUiState(isVideo = isVideo))
        private set

    private var room: Room? = null
    private var durationJob: Job? = null
    /**
     * A value of 0 means the call never connected; whichever of connect or the Connected event
     * comes first sets it, and the ticker and the call record read it.
     */
    private var connectedAt: Long = 0L
    /**
     * Guards finish so the ended state and the call record happen once, even when hangup and a
     * later Disconnected event both call it.
     */
    private var finished = false

    init {
        viewModelScope.launch {
            connect()
        }
    }

    /**
     * Anything thrown inside, such as a missing token, blank credentials or a failed connect, goes
     * to finish with the exception's message, or a fixed fallback if that message is null or
     * blank.
     */
    private suspend fun connect() {
        runCatching {
            val token = authRepository.accessToken() ?: error("登录已失效")
            val credentials = api.callToken(token, roomId, isVideo)
            if (credentials.url.isBlank() || credentials.token.isBlank()) {
                error("通话服务未配置")
            }

            val newRoom = LiveKit.create(appContext)
            room = newRoom

            // Events are collected in their own coroutine for the ViewModel's lifetime, so the
            // suspending connect below does not block event handling.
            viewModelScope.launch {
                newRoom.events.events.collect { event ->
                    onRoomEvent(event)
                }
            }

            newRoom.connect(credentials.url, credentials.token, ConnectOptions())
            newRoom.localParticipant?.setMicrophoneEnabled(true)
            if (isVideo) {
                newRoom.localParticipant?.setCameraEnabled(true)
            }

            // Both connect paths check for 0, so the start time stays the first connection time.
            if (connectedAt == 0L) {
                connectedAt = System.currentTimeMillis()
            }
            state = state.copy(connecting = false, connected = true, micEnabled = true, cameraEnabled = isVideo)
            startDurationTicker()
            refreshTracks()
        }.onFailure { error ->
            finish(error.message?.takeIf(String::isNotBlank) ?: "无法连接通话")
        }
    }

    private fun onRoomEvent(event: RoomEvent) {
        when (event) {
            is RoomEvent.Connected -> {
                if (connectedAt == 0L) {
                    connectedAt = System.currentTimeMillis()
                }
                state = state.copy(connected = true, connecting = false)
                startDurationTicker()
                refreshTracks()
            }
            is RoomEvent.ParticipantConnected,
            is RoomEvent.ParticipantDisconnected,
            is RoomEvent.TrackSubscribed,
            is RoomEvent.TrackUnsubscribed,
            -> refreshTracks()
            is RoomEvent.Disconnected -> finish(null)
            is RoomEvent.FailedToConnect -> finish(event.error.message?.takeIf(String::isNotBlank) ?: "连接失败")
            else -> Unit
        }
    }

    private fun startDurationTicker() {
        // connect and the Connected event can both call this, so the check keeps a single ticker
        // running.
        if (durationJob?.isActive == true) return
        durationJob = viewModelScope.launch {
            while (true) {
                val start = connectedAt
                if (start > 0L) {
                    // With start at 10,000 ms and now at 75,500 ms the duration is 65 seconds;
                    // tracks are also refreshed each tick.
                    state = state.copy(durationSeconds = ((System.currentTimeMillis() - start) / 1000L).coerceAtLeast(0L))
                    refreshTracks()
                }
                delay(1_000)
            }
        }
    }

    /**
     * Rebuilds the track lists from scratch; publications whose track is not a VideoTrack,
     * including those without a track, are skipped.
     */
    private fun refreshTracks() {
        val activeRoom = room ?: return
        val remoteTracks = mutableListOf<VideoTrack>()
        for (participant in activeRoom.remoteParticipants.values) {
            for (publication in participant.videoTrackPublications) {
                (publication.second as? VideoTrack)?.let(remoteTracks::add)
            }
        }

        val localTrack = activeRoom.localParticipant?.videoTrackPublications?.toList()
            ?.mapNotNull { it.second as? VideoTrack }
            ?.firstOrNull()

        // The count adds one for the local user, so two remote participants give 3.
        state = state.copy(
            participantCount = activeRoom.remoteParticipants.size + 1,
            remoteTracks = remoteTracks,
            localTrack = localTrack,
        )
    }

    fun toggleMic() {
        val activeRoom = room ?: return
        // The new value is worked out before the launch, and state changes only if the call
        // succeeds; a failure is swallowed and leaves the state as it was.
        val next = !state.micEnabled
        viewModelScope.launch {
            runCatching {
                activeRoom.localParticipant?.setMicrophoneEnabled(next)
            }.onSuccess {
                state = state.copy(micEnabled = next)
            }
        }
    }

    fun toggleCamera() {
        val activeRoom = room ?: return
        // An audio call never turns on the camera.
        if (!isVideo) return
        val next = !state.cameraEnabled
        viewModelScope.launch {
            runCatching {
                activeRoom.localParticipant?.setCameraEnabled(next)
            }.onSuccess {
                state = state.copy(cameraEnabled = next)
                refreshTracks()
            }
        }
    }

    fun hangup() {
        room?.disconnect()
        finish(null)
    }

    private fun finish(error: String?) {
        if (finished) return
        finished = true
        durationJob?.cancel()
        // A null error keeps any error already in the state.
        state = state.copy(connecting = false, connected = false, ended = true, error = error ?: state.error)
        logCallRecord()
    }

    private fun logCallRecord() {
        val start = connectedAt
        // No record is posted for a call that never connected.
        if (start <= 0L) return
        val seconds = ((System.currentTimeMillis() - start) / 1000L).coerceAtLeast(0L)
        val label = if (isVideo) "视频通话" else "语音通话"
        // 125 seconds gives "02:05"; minutes are not capped, so 3,700 seconds gives "61:40".
        val duration = "%02d:%02d".format(seconds / 60, seconds % 60)
        viewModelScope.launch {
            runCatching {
                chatRepository.sendPlainText(roomId, "[通话记录] $label · $duration")
            }
        }
    }

    /**
     * This path does not call finish, so clearing the ViewModel before the call ends posts no
     * record.
     */
    override fun onCleared() {
        durationJob?.cancel()
        room?.disconnect()
        room = null
        super.onCleared()
    }

    companion object {
        fun factory(
            roomId: String,
            isVideo: Boolean,
            context: Context,
            authRepository: AuthRepository,
            api: AuroraApi,
            chatRepository: ChatRepository,
        ): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    CallViewModel(
                        roomId = roomId,
                        isVideo = isVideo,
                        appContext = context.applicationContext,
                        authRepository = authRepository,
                        api = api,
                        chatRepository = chatRepository,
                    )
                }
            }
    }
}
