/*
 * After waiting 580 ms, eases the given Animatable to 1 over 850 ms, so the call suspends about
 * 1430 ms in total.
 */
package com.quatetix.chat.app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun animateTitleProgress(titleProgress: Animatable<Float, AnimationVector1D>) {
    delay(580)
    titleProgress.animateTo(1f, tween(durationMillis = 850, easing = FastOutSlowInEasing))
}
