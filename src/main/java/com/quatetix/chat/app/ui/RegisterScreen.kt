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
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.linkBlue
import com.quatetix.chat.core.designsystem.zhengxingKaiFamily

/**
 * E-mail registration: request a code, then register with it. Info and error messages show as snackbars and
 * are dismissed when the snackbar goes.
 */
@Composable
fun RegisterScreen(
    loading: Boolean,
    codeSent: Boolean,
    message: String?,
    error: String?,
    onRequestCode: (email: String) -> Unit,
    onRegister: (email: String, code: String, password: String, displayName: String) -> Unit,
    onBack: () -> Unit,
    onDismissError: () -> Unit,
    onDismissMessage: () -> Unit,
) {
    val snackbar = remember { SnackbarHostState() }
    var email by rememberSaveable { mutableStateOf("") }
    var code by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var displayName by rememberSaveable { mutableStateOf("") }

    LaunchedEffect(error) {
        error?.let { snackbar.showSnackbar(it); onDismissError() }
    }
    LaunchedEffect(message) {
        message?.let { snackbar.showSnackbar(it); onDismissMessage() }
    }

    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            AuroraText("邮箱注册", color = chinaRed, fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = zhengxingKaiFamily)
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                label = { AuroraText("邮箱") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedButton(onClick = { onRequestCode(email) }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                AuroraText(if (codeSent) "重新发送验证码" else "获取验证码")
            }
            OutlinedTextField(
                value = code,
                onValueChange = { code = it },
                label = { AuroraText("验证码") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                label = { AuroraText("设置密码") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = displayName,
                onValueChange = { displayName = it },
                label = { AuroraText("昵称（可选）") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Button(
                onClick = { onRegister(email, code, password, displayName) },
                enabled = !loading,
                colors = ButtonDefaults.buttonColors(containerColor = chinaRed),
                modifier = Modifier.fillMaxWidth(),
            ) {
                AuroraText(if (loading) "正在注册…" else "注册")
            }
            TextButton(onClick = onBack) {
                AuroraText("返回登录", color = linkBlue)
            }
        }
    }
}
