/*
 * Drives the login and registration screen: each public call checks its input, launches a
 * coroutine in the view model scope and replaces the observable state, first with a busy flag and
 * then with the outcome. Sign-in goes through AuthRepository directly, or gets a session from
 * AuroraApi and hands it to the repository. Registration first asks the API for an emailed code,
 * then registers and signs in. Successful sign-in yields a fresh LoginUiState holding only the
 * user. A saved session is restored once, at construction.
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
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository
import kotlinx.coroutines.launch

class LoginViewModel(
    private val authRepository: AuthRepository,
    private val api: AuroraApi
) : ViewModel() {
    companion object {
        fun factory(repository: AuthRepository, api: AuroraApi): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                LoginViewModel(repository, api)
            }
        }
    }

    /**
     * Each transition replaces the whole object, so Compose sees every change; only this class can
     * write it.
     */
    var state by mutableStateOf(LoginUiState())
        private set

    init {
        restore()
    }

    fun login(server: String, username: String, password: String) {
        // Ignores repeat taps while a sign-in is running.
        if (state.loading) return
        viewModelScope.launch {
            state = state.copy(loading = true, error = null)
            // Failure here builds a fresh state rather than a copy, so registration progress is
            // cleared along with the loading flag.
            state = runCatching { authRepository.login(server, username, password) }
                .fold(
                    onSuccess = { LoginUiState(user = it) },
                    onFailure = {
                        LoginUiState(
                            error = it.message?.takeIf(String::isNotBlank) ?: "登录失败，请检查服务器地址和账号"
                        )
                    }
                )
        }
    }

    fun loginWithEmail(email: String, password: String) {
        if (state.loading) return
        viewModelScope.launch {
            state = state.copy(loading = true, error = null, registerInfo = null)
            // On failure the state is copied, so registerCodeSent survives and only loading is
            // cleared.
            state = runCatching {
                val session = api.login(email.trim(), password)
                authRepository.loginWithApiSession(session)
            }.fold(
                onSuccess = { LoginUiState(user = it) },
                onFailure = {
                    state.copy(
                        loading = false,
                        error = it.message?.takeIf(String::isNotBlank) ?: "邮箱或密码错误"
                    )
                }
            )
        }
    }

    fun requestRegisterCode(email: String) {
        // Uses registerLoading, not loading, so a code request does not block sign-in.
        if (state.registerLoading) return
        if (!email.contains('@')) {
            state = state.copy(error = "请输入有效邮箱")
            return
        }
        viewModelScope.launch {
            state = state.copy(registerLoading = true, error = null, registerInfo = null)
            state = runCatching { api.requestRegisterCode(email) }.fold(
                onSuccess = { state.copy(registerLoading = false, registerCodeSent = true, registerInfo = "验证码已发送，请查收邮箱（10 分钟内有效）") },
                onFailure = { state.copy(registerLoading = false, error = it.message?.takeIf(String::isNotBlank) ?: "验证码发送失败") }
            )
        }
    }

    fun register(email: String, code: String, password: String, displayName: String) {
        if (state.registerLoading) return
        // The code is trimmed first: " 123456 " passes and "12345" is rejected. The password is
        // counted untrimmed, so "abc12345" (8 characters) is enough.
        if (code.trim().length != 6) {
            state = state.copy(error = "请输入 6 位验证码")
            return
        }
        if (password.length < 8) {
            state = state.copy(error = "密码至少 8 位")
            return
        }
        viewModelScope.launch {
            state = state.copy(registerLoading = true, error = null, registerInfo = null)
            state = runCatching {
                // Without a session from registration, log in with the new credentials
                val session = api.register(email, code, password, displayName) ?: api.login(email.trim(), password)
                // A blank display name is passed as null.
                authRepository.loginWithApiSession(session, displayName.trim().ifBlank { null })
            }.fold(
                onSuccess = { LoginUiState(user = it) },
                onFailure = { state.copy(registerLoading = false, error = it.message?.takeIf(String::isNotBlank) ?: "注册失败") }
            )
        }
    }

    fun dismissError() {
        state = state.copy(error = null)
    }

    fun dismissInfo() {
        state = state.copy(registerInfo = null)
    }

    fun logout() {
        viewModelScope.launch {
            state = state.copy(loading = true, error = null)
            // Any logout error is discarded, and the state resets to signed out either way.
            runCatching { authRepository.logout() }
            state = LoginUiState()
        }
    }

    private fun restore() {
        viewModelScope.launch {
            state = state.copy(restoring = true)
            // A failed restore counts as no saved session, leaving user null and restoring
            // cleared.
            val user = runCatching { authRepository.restore() }.getOrNull()
            state = LoginUiState(user = user)
        }
    }
}
