/*
 * Chooses the app's top-level screen from the login view model's state and hands the shared
 * repositories from the application container to whichever screen is shown. The view model comes
 * from its factory, built with the container's auth repository and API. A session restore shows a
 * spinner first. A signed-in user gets the main navigation host. Otherwise a saveable flag
 * switches between registration and login. Each time the user becomes non-null, the app reports
 * presence once.
 */
package com.quatetix.chat.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quatetix.chat.AuroraApplication
import com.quatetix.chat.app.ui.LoginScreen
import com.quatetix.chat.app.ui.LoginViewModel
import com.quatetix.chat.app.ui.RegisterScreen

@Composable
fun AuroraApp() {
    val context = LocalContext.current
    // The cast throws ClassCastException if the application class is not AuroraApplication.
    val app = context.applicationContext as AuroraApplication
    val loginViewModel: LoginViewModel = viewModel(
        factory = LoginViewModel.factory(app.container.authRepository, app.container.auroraApi),
    )
    val state = loginViewModel.state
    val user = state.user
    // rememberSaveable keeps the register-or-login choice across configuration changes and
    // saved-state restoration.
    var showRegister by rememberSaveable { mutableStateOf(false) }

    // Report presence once a user session is available; failures are ignored.
    LaunchedEffect(user) {
        // The effect is keyed on user, so it restarts on every user change, and an unfinished call
        // for the previous user is cancelled.
        if (user != null) {
            // Without an access token no presence call is made.
            val token = app.container.authRepository.accessToken()
            if (token != null) {
                runCatching { app.container.auroraApi.presence(token) }
            }
        }
    }

    when {
        // Branch order matters: restoring wins even when a user is already set. A user wins over
        // showRegister, so finishing registration lands on the main host even though showRegister
        // stays true.
        state.restoring -> RestoringScreen()

        user != null -> MainNavHost(
            roomRepository = app.container.roomRepository,
            chatRepository = app.container.chatRepository,
            groupRepository = app.container.groupRepository,
            authRepository = app.container.authRepository,
            auroraApi = app.container.auroraApi,
            onLogout = { loginViewModel.logout() },
        )

        // Registration and login share state.error and dismissError, so an error from one can
        // still show after switching screens.
        showRegister -> RegisterScreen(
            loading = state.registerLoading,
            codeSent = state.registerCodeSent,
            message = state.registerInfo,
            error = state.error,
            onRequestCode = { email -> loginViewModel.requestRegisterCode(email) },
            onRegister = { email, code, password, displayName ->
                loginViewModel.register(email, code, password, displayName)
            },
            onBack = { showRegister = false },
            onDismissError = { loginViewModel.dismissError() },
            onDismissMessage = { loginViewModel.dismissInfo() },
        )

        else -> LoginScreen(
            loading = state.loading,
            error = state.error,
            onDismissError = { loginViewModel.dismissError() },
            onLogin = { homeserver, username, password -> loginViewModel.login(homeserver, username, password) },
            onEmailLogin = { email, password -> loginViewModel.loginWithEmail(email, password) },
            onGoRegister = { showRegister = true },
        )
    }
}

@Composable
private fun RestoringScreen() {
    // The column fills the screen and centres the spinner and caption both ways.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(36.dp))
        Spacer(Modifier.height(16.dp))
        Text(
            text = "正在恢复会话…",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
