/*
 * Drives the given Animatable from its current value to 1 over 1100 ms, suspending until it ends
 * or is cancelled.
 */
package com.quatetix.chat.app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun animateMountainProgress(mountainProgress: Animatable<Float, AnimationVector1D>) {
    mountainProgress.animateTo(1f, tween(durationMillis = 1100, easing = FastOutSlowInEasing))
}
