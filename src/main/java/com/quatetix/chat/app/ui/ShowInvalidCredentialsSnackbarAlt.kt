/*
 * Shows the same invalid-credentials resource text as showInvalidCredentialsSnackbar, suspending
 * until the snackbar is dismissed.
 */
package com.quatetix.chat.app.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.quatetix.chat.R

internal suspend fun showInvalidCredentialsSnackbarAlt(
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    snackbarHostState.showSnackbar(context.getString(R.string.login_invalid_credentials))
}
