package com.quatetix.chat.app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quatetix.chat.core.matrix.GroupRepository
import com.quatetix.chat.core.matrix.RoomRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class RoomsViewModel(
    private val roomRepository: RoomRepository,
    private val groupRepository: GroupRepository,
) : ViewModel() {
    var state by mutableStateOf(RoomsUiState())
        private set

    init {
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
        viewModelScope.launch { load() }
    }

    fun createGroup(name: String, inviteUserIds: List<String>) {
        viewModelScope.launch {
            try {
                groupRepository.createGroup(name, inviteUserIds)
            } catch (error: Throwable) {
                // On failure the room list stays and no reload happens; the next successful poll
                // replaces the whole state and clears this error.
                state = state.copy(error = error.userMessage("建群失败"))
                return@launch
            }
            // Reload now so the new room shows without waiting for the next poll.
            load()
        }
    }

    fun startDirect(userId: String) {
        viewModelScope.launch {
            try {
                groupRepository.startDirect(userId)
            } catch (error: Throwable) {
                state = state.copy(error = error.userMessage("发起私聊失败"))
                return@launch
            }
            load()
        }
    }

    fun dismissError() {
        state = state.copy(error = null)
    }

    private suspend fun load() {
        try {
            // Builds a fresh state, which drops any earlier error.
            state = RoomsUiState(roomRepository.listRooms(), false)
        } catch (error: Throwable) {
            // Keeps the last room list; the error is null if the exception has no message.
            state = state.copy(loading = false, error = error.message)
        }
    }

    companion object {
        // 群列表的轮询间隔。
        private const val REFRESH_INTERVAL_MS = 3_000L

        fun factory(roomRepository: RoomRepository, groupRepository: GroupRepository): ViewModelProvider.Factory {
            return viewModelFactory { initializer { RoomsViewModel(roomRepository, groupRepository) } }
        }
    }
}
