/*
 * Holds the member list and action status for one room's details screen, backed by
 * GroupRepository. Construction starts a member load. Invite and kick set actionLoading, call the
 * repository, and on success reload members before clearing the flag, while leave sets left
 * instead. Every failure goes through userMessage with a per-action text into state.error, which
 * stays until dismissError or the next action clears it.
 */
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
import kotlinx.coroutines.launch

class RoomDetailsViewModel(
    private val roomId: String,
    private val groupRepository: GroupRepository,
) : ViewModel() {
    /**
     * Replaced whole through copy, so Compose readers see each change. Only this class can assign
     * it.
     */
    var state by mutableStateOf(RoomDetailsUiState())
        private set

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            load()
        }
    }

    fun invite(userId: String) {
        // For example, " @a:b " is invited as "@a:b". Blank input returns without launching
        // anything.
        val target = userId.trim()
        if (target.isEmpty()) return
        viewModelScope.launch {
            // Clearing error here stops a message from an earlier action from showing during this
            // one.
            state = state.copy(actionLoading = true, error = null)
            runCatching {
                groupRepository.invite(roomId, target)
            }.onSuccess {
                // load suspends here, so actionLoading stays true until the member list has been
                // refetched.
                load()
                state = state.copy(actionLoading = false)
            }.onFailure { error ->
                state = state.copy(actionLoading = false, error = error.userMessage("邀请失败"))
            }
        }
    }

    fun kick(userId: String) {
        viewModelScope.launch {
            state = state.copy(actionLoading = true, error = null)
            runCatching {
                groupRepository.kick(roomId, userId)
            }.onSuccess {
                load()
                state = state.copy(actionLoading = false)
            }.onFailure { error ->
                state = state.copy(actionLoading = false, error = error.userMessage("移除成员失败"))
            }
        }
    }

    fun leave() {
        viewModelScope.launch {
            state = state.copy(actionLoading = true, error = null)
            runCatching {
                groupRepository.leave(roomId)
            }.onSuccess {
                // There is no member reload after leaving. left = true is the only mark of
                // success.
                state = state.copy(actionLoading = false, left = true)
            }.onFailure { error ->
                state = state.copy(actionLoading = false, error = error.userMessage("退出会话失败"))
            }
        }
    }

    fun dismissError() {
        state = state.copy(error = null)
    }

    /**
     * Sets membersLoading false on both outcomes. On failure the previous members list is kept.
     */
    private suspend fun load() {
        runCatching {
            groupRepository.members(roomId)
        }.onSuccess { members ->
            state = state.copy(membersLoading = false, members = members)
        }.onFailure { error ->
            state = state.copy(membersLoading = false, error = error.userMessage("加载成员失败"))
        }
    }

    companion object {
        /**
         * Needed because the constructor takes arguments that the default factory cannot supply.
         */
        fun factory(roomId: String, repository: GroupRepository): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    RoomDetailsViewModel(roomId, repository)
                }
            }
    }
}
