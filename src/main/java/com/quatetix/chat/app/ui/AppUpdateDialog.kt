/*
 * Offers an available app update in a dialog, then downloads the package and hands it to the
 * system installer. On first composition the composable asks AppUpdateManager for an update and
 * shows nothing until one is found. Download progress, errors and the finished file come from the
 * shared AppUpdateController.state. A file counts only when its versionCode matches the offered
 * update. When install permission is missing, a persisted "awaiting_install_permission" flag is
 * set before the permission screen opens, so a later composition can resume the download once
 * permission exists. The startDownload state is a one-shot trigger that an effect consumes.
 */
package com.quatetix.chat.app.ui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.app.AppUpdateController
import com.quatetix.chat.app.AppUpdateInfo
import com.quatetix.chat.app.AppUpdateManager
import com.quatetix.chat.core.designsystem.chinaRed
import java.util.Locale

@Composable
fun AppUpdateHost(enabled: Boolean) {
    // When disabled, nothing below is remembered or launched, so this local state is dropped and
    // the update check runs again once enabled is true.
    if (!enabled) return
    val context = LocalContext.current
    // Null means no update, a failed check, or a dismissed dialog; any of these hides the dialog.
    val update = remember { mutableStateOf<AppUpdateInfo?>(null) }
    val error = remember { mutableStateOf("") }
    // Set to true by the permission result or the resume effect; the effect keyed on it resets it
    // to false after starting the download.
    val startDownload = remember { mutableStateOf(false) }
    // Path of the last file handed to the installer, so that effect re-runs do not reopen the
    // installer for the same file.
    val installedPath = remember { mutableStateOf<String?>(null) }
    val downloadState = AppUpdateController.state
    // Runs when the user returns from the install-permission screen. The flag is cleared first.
    // With permission, a file already downloaded for this version is installed; otherwise the download starts.
    val installPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        context.getSharedPreferences("app_update", Context.MODE_PRIVATE).edit().putBoolean("awaiting_install_permission", false).apply()
        // A leftover file from another version is ignored here, so it is never installed by
        // mistake.
        val readyFile = AppUpdateController.state.file?.takeIf { AppUpdateController.state.versionCode == update.value?.versionCode }
        if (AppUpdateManager.canInstallPackages(context)) {
            if (readyFile != null) runCatching { AppUpdateManager.install(context, readyFile) }.onFailure { error.value = it.message ?: "无法打开安装程序" } else startDownload.value = true
        } else {
            error.value = "需要允许“安装未知应用”才能完成这次更新"
        }
    }
    // Runs once per entry into composition; any exception from the check becomes null, which keeps
    // the dialog hidden.
    LaunchedEffect(Unit) { update.value = runCatching { AppUpdateManager.checkForUpdate(context) }.getOrNull() }
    // The effects and the dialog below are only composed once an update is known.
    val availableUpdate = update.value ?: return
    // Sizes of zero or less give no size line. For example, 15,728,640 bytes / 1024 / 1024 = 15.0,
    // shown as "15.0 MB"; Locale.CHINA fixes the decimal point.
    val sizeText = availableUpdate.sizeBytes.takeIf { it > 0L }?.let { String.format(Locale.CHINA, "%.1f MB", it / 1024.0 / 1024.0) }
    val downloading = downloadState.downloading
    val progress = downloadState.progress
    // Covers a flag that was left set while permission has since been granted: the flag is cleared
    // and the download is triggered. Here enabled is always true because of the early return.
    LaunchedEffect(availableUpdate.versionCode, enabled) {
        val prefs = context.getSharedPreferences("app_update", Context.MODE_PRIVATE)
        if (prefs.getBoolean("awaiting_install_permission", false) && AppUpdateManager.canInstallPackages(context)) {
            prefs.edit().putBoolean("awaiting_install_permission", false).apply()
            startDownload.value = true
        }
    }
    LaunchedEffect(startDownload.value, availableUpdate.versionCode) {
        // Resetting the trigger to false re-keys this effect; the restarted run exits here, so
        // each request starts the download only once.
        if (!startDownload.value) return@LaunchedEffect
        startDownload.value = false
        error.value = ""
        AppUpdateController.start(context, availableUpdate)
    }
    LaunchedEffect(downloadState.file, availableUpdate.versionCode) {
        // For example, a finished file for versionCode 41 while 42 is offered makes takeIf return
        // null, and nothing is installed.
        val file = downloadState.file?.takeIf { downloadState.versionCode == availableUpdate.versionCode } ?: return@LaunchedEffect
        if (installedPath.value == file.absolutePath) return@LaunchedEffect
        installedPath.value = file.absolutePath
        // The path is recorded before the install attempt, so a failed attempt is not retried
        // automatically; the user can retry with the button.
        if (AppUpdateManager.canInstallPackages(context)) runCatching { AppUpdateManager.install(context, file) }.onFailure { error.value = it.message ?: "无法打开安装程序" } else {
            context.getSharedPreferences("app_update", Context.MODE_PRIVATE).edit().putBoolean("awaiting_install_permission", true).apply()
            installPermissionLauncher.launch(AppUpdateManager.installPermissionIntent(context))
        }
    }
    // The dialog cannot be dismissed while a download runs; setting update to null hides it.
    AlertDialog(
        onDismissRequest = { if (!downloading) update.value = null },
        confirmButton = {
            Button(
                onClick = {
                    error.value = ""
                    AppUpdateController.clearError()
                    val readyFile = AppUpdateController.state.file?.takeIf { AppUpdateController.state.versionCode == availableUpdate.versionCode }
                    if (readyFile != null) {
                        // A file that is already downloaded is installed directly, so it is not
                        // downloaded a second time.
                        if (AppUpdateManager.canInstallPackages(context)) {
                            runCatching { AppUpdateManager.install(context, readyFile) }.onFailure { error.value = it.message ?: "无法打开安装程序" }
                        } else {
                            // The flag must be written before launching, so that the permission
                            // result, or a later composition, knows a permission request is still
                            // pending.
                            context.getSharedPreferences("app_update", Context.MODE_PRIVATE).edit().putBoolean("awaiting_install_permission", true).apply()
                            installPermissionLauncher.launch(AppUpdateManager.installPermissionIntent(context))
                        }
                    } else if (AppUpdateManager.canInstallPackages(context)) {
                        // This path starts the download directly; the startDownload trigger is
                        // only needed after returning from the permission screen.
                        AppUpdateController.start(context, availableUpdate)
                    } else {
                        // The permission result callback sets startDownload when permission is
                        // granted, so the download begins after the user returns.
                        context.getSharedPreferences("app_update", Context.MODE_PRIVATE).edit().putBoolean("awaiting_install_permission", true).apply()
                        installPermissionLauncher.launch(AppUpdateManager.installPermissionIntent(context))
                    }
                },
                enabled = !downloading
            ) {
                // The button is disabled while downloading and shows a small spinner in place of
                // any action.
                if (downloading) CircularProgressIndicator(Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
                Text(if (downloading) "正在更新" else "立即更新", Modifier.padding(start = if (downloading) 8.dp else 0.dp), fontWeight = FontWeight.Bold)
            }
        },
        dismissButton = { OutlinedButton(onClick = { update.value = null }, enabled = !downloading) { Text("稍后", fontWeight = FontWeight.Bold) } },
        title = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Box(Modifier.size(42.dp).background(chinaRed, RoundedCornerShape(13.dp)), contentAlignment = Alignment.Center) { Text("新", color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold) }
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text("发现新版本", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Text("振兴中华 ${availableUpdate.versionName}", color = chinaRed, fontSize = 12.sp)
                }
            }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("点击更新后会自动下载、校验完整安装包，并直接打开系统安装器。", fontSize = 14.sp)
                Text(availableUpdate.notes, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
                sizeText?.let { Text("安装包大小：$it", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp) }
                if (downloading) {
                    // Progress is taken as a percentage; for example, 45 becomes a fraction of
                    // 0.45.
                    LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth(), color = chinaRed)
                    Text("正在下载最新版本… $progress%", color = chinaRed, fontSize = 12.sp)
                }
                // A local error takes precedence, and the controller's error is shown only when no
                // local message is set.
                val visibleError = error.value.ifBlank { downloadState.error.orEmpty() }
                if (visibleError.isNotBlank()) Text(visibleError, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                Text("安装时系统会要求确认一次，这是安卓系统的安全机制；确认后会自动覆盖安装，原有账号和聊天记录都会保留。", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
            }
        },
        shape = RoundedCornerShape(24.dp),
        containerColor = MaterialTheme.colorScheme.surface
    )
}
