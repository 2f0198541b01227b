/*
 * Eases the given Animatable to 1 over 650 ms after a 920 ms pause, returning roughly 1570 ms
 * after the call.
 */
package com.quatetix.chat.app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun animateSubtitleAlpha(subtitleAlpha: Animatable<Float, AnimationVector1D>) {
    delay(920)
    subtitleAlpha.animateTo(1f, tween(durationMillis = 650, easing = FastOutSlowInEasing))
}
