/*
 * Shows the invalid-credentials string resource in the given snackbar host, suspending until that
 * snackbar is dismissed.
 */
package com.quatetix.chat.app.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.quatetix.chat.R

internal suspend fun showInvalidCredentialsSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    snackbarHostState.showSnackbar(context.getString(R.string.login_invalid_credentials))
}
