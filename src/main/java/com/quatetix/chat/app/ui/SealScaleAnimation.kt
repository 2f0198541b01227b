/*
 * Springs the given Animatable to 1 after a 220 ms pause, with no fixed duration.
 */
package com.quatetix.chat.app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.delay

internal suspend fun animateSealScale(sealScale: Animatable<Float, AnimationVector1D>) {
    delay(220)
    // A damping ratio below 1 makes the value overshoot 1 before settling.
    sealScale.animateTo(
        1f,
        spring(dampingRatio = 0.62f, stiffness = 400f),
    )
}
