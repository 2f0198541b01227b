package com.quatetix.chat.app.ui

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
import com.quatetix.chat.core.matrix.GroupRepository
import com.quatetix.chat.core.matrix.RoomRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RoomsViewModel(
    private val roomRepository: RoomRepository,
    private val groupRepository: GroupRepository,
    private val authRepository: AuthRepository,
    private val api: AuroraApi,
) : ViewModel() {
    var state by mutableStateOf(RoomsUiState())
        private set

    init {
        viewModelScope.launch { loadManagerChat() }
        viewModelScope.launch {
            // 首次加载失败也会继续轮询，而不是永远停在初始错误态。
            while (isActive) {
                // Runs before the first delay, so rooms load immediately and then every 3 seconds.
                load()
                delay(REFRESH_INTERVAL_MS)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            loadManagerChat()
            load()
        }
    }

    fun createGroup(name: String, inviteUserIds: List<String>) {
        viewModelScope.launch {
            try {
                groupRepository.createGroup(name, inviteUserIds)
            } catch (error: Throwable) {
                // On failure the room list stays and no reload happens; the next successful poll
                // replaces the room list and clears this error.
                state = state.copy(error = error.userMessage("建群失败"))
                return@launch
            }
            // Reload now so the new room shows without waiting for the next poll.
            load()
        }
    }

    /**
     * Opens the direct chat with [userId] (a Matrix id, or a bare username on the user's own server):
     * an existing direct room that has the user is reused (one whose members can't be read, such as a
     * pending invite, is passed over), otherwise one is created. [onOpened] gets the room id.
     */
    fun startDirect(userId: String, onOpened: (String) -> Unit = {}) {
        viewModelScope.launch {
            val roomId = try {
                val target = matrixId(userId.trim())
                state.rooms.filter { it.isDirect }.firstOrNull { room ->
                    runCatching { groupRepository.members(room.roomId) }.getOrDefault(emptyList()).any { it.userId == target && it.membership in setOf("join", "invite") }
                }?.roomId ?: groupRepository.startDirect(target)
            } catch (error: Throwable) {
                state = state.copy(error = error.userMessage("发起私聊失败"))
                return@launch
            }
            load()
            onOpened(roomId)
        }
    }

    /** A bare username gets the server part of the signed-in user's own id. */
    private fun matrixId(handle: String): String {
        if (handle.startsWith("@")) return handle
        val server = authRepository.clientOrNull()?.userId()?.substringAfter(':', "") ?: ""
        return if (server.isEmpty()) "@$handle" else "@$handle:$server"
    }

    /** The manager fields come from the backend's manager chat; a user with no manager keeps them null. */
    private suspend fun loadManagerChat() {
        val token = authRepository.accessToken() ?: return
        val chat = runCatching { api.managerChat(token) }.getOrNull() ?: return
        state = state.copy(managerRoomId = chat.roomId, managerName = chat.managerName, managerAvatarUrl = chat.managerAvatarUrl)
    }

    fun dismissError() {
        state = state.copy(error = null)
    }

    private suspend fun load() {
        try {
            // Replaces the room list and drops any earlier error; the manager fields stay (the list
            // is read first, so a state written meanwhile is not copied stale).
            val rooms = roomRepository.listRooms()
            state = state.copy(rooms = rooms, loading = false, error = null)
        } catch (error: Throwable) {
            // Keeps the last room list; the error is null if the exception has no message.
            state = state.copy(loading = false, error = error.message)
        }
    }

    companion object {
        // 群列表的轮询间隔。
        private const val REFRESH_INTERVAL_MS = 3_000L

        fun factory(
            roomRepository: RoomRepository,
            groupRepository: GroupRepository,
            authRepository: AuthRepository,
            api: AuroraApi,
        ): ViewModelProvider.Factory {
            return viewModelFactory { initializer { RoomsViewModel(roomRepository, groupRepository, authRepository, api) } }
        }
    }
}
