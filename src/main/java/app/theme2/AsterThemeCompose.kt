package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.k_2
import app.theme3.AsterColorScheme
import app.typography.AsterTypography

/*
 * The Aster theme for Kotlin screens: [AsterThemeProviders.AsterTheme] with a Kotlin content
 * lambda, and its colour and text-style keys typed for Kotlin.
 */

/** Shows [content] in the Aster theme; the palette follows the system setting, as in AsterThemeProviders. */
@Composable
fun AsterTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    AsterThemeProviders.AsterTheme(!darkTheme, ComposableLambdaImpl(0, content, true), currentComposer as k_2, 0)
}

/** The Aster theme under the name these screens use. */
@Composable
fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    AsterTheme(darkTheme, content)
}

@Suppress("UNCHECKED_CAST")
val LocalAsterColors: ProvidableCompositionLocal<AsterColorScheme>
    get() = AsterThemeProviders.colorsLocal as ProvidableCompositionLocal<AsterColorScheme>

@Suppress("UNCHECKED_CAST")
val LocalAsterTypography: ProvidableCompositionLocal<AsterTypography>
    get() = AsterThemeProviders.typographyLocal as ProvidableCompositionLocal<AsterTypography>
