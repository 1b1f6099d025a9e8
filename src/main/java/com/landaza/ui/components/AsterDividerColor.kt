package com.landaza.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme2.AsterThemeProviders

/**
 * Divider color tokens.
 */
enum class AsterDividerColor {
    /**
     * Subtle line color.
     */
    Subtle,

    /**
     * Line color.
     */
    Line,

    /**
     * Strong line color.
     */
    Strong;

    /**
     * Internal - Resolves divider color for this token using current theme.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName("resolve")
    internal fun resolve(): Color {
        // Each token maps one-to-one to a theme line color. Reading the local ties this to
        // composition.
        val lineColors = AsterThemeProviders.LocalColors.current.lineColors
        return when (this) {
            Subtle -> lineColors.lineSubtle
            Line -> lineColors.line
            Strong -> lineColors.lineStrong
        }
    }
}
