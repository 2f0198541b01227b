/*
 * Shows a hardcoded snackbar text, not a string resource.
 */
package com.quatetix.chat.app.ui

import androidx.compose.material3.SnackbarHostState

internal suspend fun showInvalidEmailSnackbar(snackbarHostState: SnackbarHostState) {
    snackbarHostState.showSnackbar("请输入有效邮箱")
}
