package com.quatetix.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.quatetix.chat.app.AuroraApp
import com.quatetix.chat.app.ui.AppUpdateHost
import com.quatetix.chat.app.ui.ZhenxingBrandSplashScreen
import com.quatetix.chat.core.designsystem.AuroraTheme

/**
 * The activity's content: the brand splash until it finishes or is skipped, then the app.
 */
@Composable
fun AuroraChatApp() {
    AuroraTheme {
        // Saveable, so a configuration change does not replay the splash.
        var splashDone by rememberSaveable { mutableStateOf(false) }
        if (!splashDone) {
            ZhenxingBrandSplashScreen(onFinished = { splashDone = true })
        } else {
            AuroraApp()
        }
        // Once the splash is gone the update check runs, whether or not anyone is signed in.
        AppUpdateHost(enabled = splashDone)
    }
}
