/*
 * Builds two fixed Material 3 color schemes, dark and light, from private color constants, and
 * AuroraTheme picks one and passes it with the content into MaterialTheme. The darkTheme parameter
 * defaults to the system dark-mode setting, but callers can force either scheme. Only colorScheme
 * is supplied, so typography and shapes keep MaterialTheme's defaults.
 */
package com.quatetix.chat.core.designsystem

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Aurora brand palette — light & dark. */
private val AuroraTeal = Color(0xFF5EEAD4)
/**
 * AuroraViolet and AuroraGreen serve only the dark scheme, as secondary and tertiary; the light
 * scheme uses its own literals for those roles.
 */
private val AuroraViolet = Color(0xFFA78BFA)
private val AuroraGreen = Color(0xFF86EFAC)
/**
 * Night, NightSurface and NightElevated back the dark scheme's background, surface and
 * surfaceVariant.
 */
private val Night = Color(0xFF070B16)
private val NightSurface = Color(0xFF0E1526)
private val NightElevated = Color(0xFF16203A)
/**
 * Mist and Ink are used only by the light scheme.
 */
private val Mist = Color(0xFFF4F7FB)
private val Ink = Color(0xFF111827)

private val DarkColors: ColorScheme = darkColorScheme(
    primary = AuroraTeal,
    onPrimary = Color(0xFF00201B),
    primaryContainer = Color(0xFF0F3D38),
    onPrimaryContainer = Color(0xFFB8FFF2),
    secondary = AuroraViolet,
    onSecondary = Color(0xFF1B0F3D),
    secondaryContainer = Color(0xFF2B1B5A),
    onSecondaryContainer = Color(0xFFE6DCFF),
    tertiary = AuroraGreen,
    background = Night,
    onBackground = Color(0xFFE6EDF7),
    surface = NightSurface,
    onSurface = Color(0xFFE6EDF7),
    surfaceVariant = NightElevated,
    onSurfaceVariant = Color(0xFFAAB6CC),
    error = Color(0xFFFF8A80),
    onError = Color(0xFF3B0907),
    outline = Color(0xFF3A4866),
)

/**
 * Unlike the dark scheme, error and onError are not set here, so they take lightColorScheme's
 * defaults.
 */
private val LightColors: ColorScheme = lightColorScheme(
    primary = Color(0xFF0F766E),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFCCFBF1),
    onPrimaryContainer = Color(0xFF042F2E),
    secondary = Color(0xFF6D28D9),
    onSecondary = Color.White,
    secondaryContainer = Color(0xFFEDE9FE),
    onSecondaryContainer = Color(0xFF2E1065),
    tertiary = Color(0xFF15803D),
    background = Mist,
    onBackground = Ink,
    surface = Color.White,
    onSurface = Ink,
    surfaceVariant = Color(0xFFE6EBF3),
    onSurfaceVariant = Color(0xFF4B5563),
    outline = Color(0xFFCBD5E1),
)

/**
 * Aurora Material 3 theme. Defaults to the device's dark/light setting.
 */
@Composable
fun AuroraTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        content = content,
    )
}
