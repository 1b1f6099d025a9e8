package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ComposeColors
import theme.LocalAppColors
import theme.ThemeLocals
import typography.Typography

/*
 * The wallet list's theme locals (app.account.WalletComposables): the app theme's own locals
 * under the names that screen reads, as theme.AppTheme's LocalAster* names are.
 */

/** The colour scheme: the same local as [LocalAppColors] (bg = the background group). */
val LocalAsteroidColorScheme: ProvidableCompositionLocal<ComposeColors> get() = LocalAppColors

/** The text styles: the same local as theme.LocalAppTypography. */
val LocalAsteroidTypography: ProvidableCompositionLocal<Typography> get() = ThemeLocals.typographyLocal
