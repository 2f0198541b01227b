/*
 * Holds the wallet screen's Compose state and updates it from coroutines in viewModelScope.
 * Construction starts refresh, which uses the access token to fetch wallet and points data and
 * stores the wallet and ledger, or an error message. openManagerChat checks a manager id, starts a
 * direct room and publishes it as openChat, which stays set until consumeOpenChat clears it. Error
 * and info messages likewise persist until dismissed.
 */
package com.quatetix.chat.app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository
import com.quatetix.chat.core.matrix.GroupRepository

import kotlinx.coroutines.launch

class WalletViewModel(
    private val authRepository: AuthRepository,
    private val api: AuroraApi,
    internal val groupRepository: GroupRepository,
) : ViewModel() {
    var state by mutableStateOf(WalletUiState())
        private set

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // With no token, nothing is fetched: loading is cleared and a login-expired message is
            // shown.
            val token = authRepository.accessToken()
            if (token == null) {
                state = state.copy(loading = false, error = "登录已失效")
                return@launch
            }
            state = state.copy(loading = true, error = null)
            runCatching {
                // The two calls run one after the other; if either throws, neither result is kept
                // and onFailure shows the exception message, or a fixed fallback when that message
                // is null or blank.
                api.wallet(token) to api.points(token)
            }.onSuccess { (wallet, points) ->
                state = state.copy(
                    loading = false,
                    wallet = wallet,
                    ledger = points.ledger,
                )
            }.onFailure { throwable ->
                state = state.copy(
                    loading = false,
                    error = throwable.message?.takeIf { it.isNotBlank() } ?: "钱包加载失败",
                )
            }
        }
    }

    fun openManagerChat(managerUserId: String) {
        // The saving flag ignores repeat taps while a room request is pending.
        if (state.saving) return
        viewModelScope.launch {
            val managerId = managerUserId.trim()
            // After trimming, the id must start with "@" and have at least 4 characters: " @bob "
            // becomes "@bob" and passes, while "@ab" fails.
            if (!managerId.startsWith("@") || managerId.length < 4) {
                state = state.copy(error = "当前账号尚未分配席位经理")
                return@launch
            }
            state = state.copy(saving = true, error = null)
            runCatching { groupRepository.startDirect(managerId) }
                .onSuccess { roomId ->
                    state = state.copy(saving = false, openChat = OpenChat(roomId, managerId))
                }
                .onFailure { throwable ->
                    state = state.copy(
                        saving = false,
                        error = throwable.message?.takeIf { it.isNotBlank() } ?: "打开席位经理会话失败",
                    )
                }
        }
    }

    fun consumeOpenChat() {
        state = state.copy(openChat = null)
    }

    fun dismissError() {
        state = state.copy(error = null)
    }

    fun dismissInfo() {
        state = state.copy(info = null)
    }

    companion object {
        /**
         * Builds a factory that passes the given repositories and api to each new WalletViewModel.
         */
        fun factory(
            authRepository: AuthRepository,
            api: AuroraApi,
            groupRepository: GroupRepository,
        ): ViewModelProvider.Factory =
            viewModelFactory {
                initializer { WalletViewModel(authRepository, api, groupRepository) }
            }
    }
}
