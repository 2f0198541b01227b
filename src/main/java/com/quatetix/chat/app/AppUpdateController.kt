/*
 * Runs one app-update download at a time on an IO coroutine and exposes its progress, downloaded
 * file or error as Compose-observable state. Progress callbacks, success and failure each switch
 * to the main dispatcher before copying state.
 */
package com.quatetix.chat.app

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUpdateController {
    var state by mutableStateOf(AppUpdateDownloadState())
        private set

    /**
     * SupervisorJob keeps the scope usable after a failed download.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    fun start(context: Context, info: AppUpdateInfo) {
        // Ignores calls while a download runs, even for another version.
        if (job?.isActive == true) return
        // An already-downloaded file for the same versionCode is kept, not fetched again.
        if (state.file != null && state.versionCode == info.versionCode) return

        state = AppUpdateDownloadState(
            versionCode = info.versionCode,
            downloading = true
        )
        val appContext = context.applicationContext
        job = scope.launch {
            runCatching {
                AppUpdateManager.download(appContext, info) { progress ->
                    withContext(Dispatchers.Main) {
                        state = state.copy(progress = progress.toLong())
                    }
                }
            }.onSuccess { file ->
                withContext(Dispatchers.Main) {
                    // Progress is forced to 100 on success.
                    state = state.copy(downloading = false, progress = 100L, file = file, error = null)
                }
            }.onFailure { error ->
                withContext(Dispatchers.Main) {
                    state = state.copy(
                        downloading = false,
                        error = error.message ?: "下载失败，请稍后重试"
                    )
                }
            }
        }
    }

    fun clearError() {
        state = state.copy(error = null)
    }
}
