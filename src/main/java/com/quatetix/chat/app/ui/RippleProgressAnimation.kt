/*
 * Waits, then eases the given Animatable to 1 over 950 ms, so the whole call takes about 1270 ms.
 */
package com.quatetix.chat.app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun animateRippleProgress(rippleProgress: Animatable<Float, AnimationVector1D>) {
    // Cancelling during this pause leaves the value untouched.
    delay(320)
    rippleProgress.animateTo(1f, tween(durationMillis = 950, easing = FastOutSlowInEasing))
}
