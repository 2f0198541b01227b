/*
 * Checks under Robolectric that MainActivity opens on the brand splash, showing its mark and
 * slogan, and that tapping the skip label leaves the splash.
 */
package com.quatetix.chat

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheBrandSplashWhichCanBeSkipped() {
        compose.onNodeWithText("振兴").assertExists()
        compose.onNodeWithText("振兴中华 · 丝滑安全通讯").assertExists()
        compose.onNodeWithText("跳过 ›").performClick()
        // The skip label is gone once the splash has been left.
        compose.onNodeWithText("跳过 ›").assertDoesNotExist()
    }
}
