/*
 * Shows a fixed no-seat-manager message and suspends until the snackbar is dismissed.
 */
package com.quatetix.chat.app.ui

import androidx.compose.material3.SnackbarHostState

internal suspend fun showSeatSnackbar(snackbar: SnackbarHostState) {
    snackbar.showSnackbar("当前账号尚未分配席位经理")
}
