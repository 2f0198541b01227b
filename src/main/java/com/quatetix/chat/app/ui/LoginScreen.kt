package com.quatetix.chat.app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.R
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.imperialGold
import com.quatetix.chat.core.designsystem.linkBlue
import com.quatetix.chat.core.designsystem.textSecondary
import com.quatetix.chat.core.designsystem.zhengxingKaiFamily
import kotlinx.coroutines.launch

/**
 * Sign-in with a homeserver account or with the backend's e-mail account. An error is shown through the
 * matching snackbar helper and dismissed when the snackbar goes.
 */
@Composable
fun LoginScreen(
    loading: Boolean,
    error: String?,
    onDismissError: () -> Unit,
    onLogin: (homeserver: String, username: String, password: String) -> Unit,
    onEmailLogin: (email: String, password: String) -> Unit,
    onGoRegister: () -> Unit,
) {
    val context = LocalContext.current
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    var emailMode by rememberSaveable { mutableStateOf(true) }
    var homeserver by rememberSaveable { mutableStateOf("") }
    var username by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var showPassword by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(error) {
        if (error == null) return@LaunchedEffect
        // A 403 from the homeserver or the backend's password message means the credentials; anything
        // else is taken as the server not being reached.
        if (error.contains("M_FORBIDDEN") || error.contains("密码")) {
            showInvalidCredentialsSnackbar(snackbar, context)
        } else {
            showInvalidServerSnackbar(snackbar, context)
        }
        onDismissError()
    }

    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AuroraText(
                text = stringResource(R.string.app_name),
                color = chinaRed,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = zhengxingKaiFamily,
            )
            AuroraText(text = stringResource(R.string.login_tagline), color = imperialGold, fontSize = 14.sp)
            if (emailMode) {
                OutlinedTextField(
                    value = email,
                    onValueChange = { email = it },
                    label = { AuroraText("邮箱") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                OutlinedTextField(
                    value = homeserver,
                    onValueChange = { homeserver = it },
                    label = { AuroraText(stringResource(R.string.login_server_label)) },
                    placeholder = { AuroraText(stringResource(R.string.login_server_hint)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                OutlinedTextField(
                    value = username,
                    onValueChange = { username = it },
                    label = { AuroraText(stringResource(R.string.login_username_label)) },
                    placeholder = { AuroraText(stringResource(R.string.login_username_hint)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                label = { AuroraText(stringResource(R.string.login_password_label)) },
                singleLine = true,
                visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    TextButton(onClick = { showPassword = !showPassword }) {
                        AuroraText(
                            stringResource(if (showPassword) R.string.login_hide_password else R.string.login_show_password),
                            fontSize = 12.sp,
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            Button(
                onClick = {
                    when {
                        !emailMode -> onLogin(homeserver.trim(), username, password)
                        !email.contains('@') -> scope.launch { showInvalidEmailSnackbar(snackbar) }
                        else -> onEmailLogin(email, password)
                    }
                },
                enabled = !loading,
                colors = ButtonDefaults.buttonColors(containerColor = chinaRed),
                modifier = Modifier.fillMaxWidth(),
            ) {
                AuroraText(stringResource(if (loading) R.string.login_pending else R.string.login_submit))
            }
            TextButton(onClick = { emailMode = !emailMode }) {
                AuroraText(if (emailMode) "使用服务器账号登录" else "使用邮箱登录", color = linkBlue)
            }
            TextButton(onClick = onGoRegister) {
                AuroraText("没有账号？邮箱注册", color = linkBlue)
            }
            AuroraText(stringResource(R.string.login_note), color = textSecondary, fontSize = 12.sp)
        }
    }
}
