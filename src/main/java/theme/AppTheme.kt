package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.k_2
import androidx.compose.runtime.staticCompositionLocalOf
import colors.ColorGroup
import typography.AppTypography
import typography.Typography

/*
 * The app theme for Kotlin screens: the same palette, text styles and spacing as the Java screens
 * read through [ThemeLocals], with colours as Compose Colors and spacing as Dps. The theme
 * functions provide both views at once ([ThemeProviders.provided]).
 */

/** The colour scheme (Kotlin view); the names below are the same local. */
val LocalAppColors: ProvidableCompositionLocal<ComposeColors> = staticCompositionLocalOf { ComposeColors.LIGHT }
val LocalAsterColors: ProvidableCompositionLocal<ComposeColors> get() = LocalAppColors
val LocalColors: ProvidableCompositionLocal<ComposeColors> get() = LocalAppColors
val LocalColorsProvider: ProvidableCompositionLocal<ComposeColors> get() = LocalAppColors
val colorsLocal: ProvidableCompositionLocal<ComposeColors> get() = LocalAppColors

/** The text styles: the same local as the Java screens read. */
val LocalAppTypography: ProvidableCompositionLocal<Typography> get() = ThemeLocals.typographyLocal
val LocalAsterTypography: ProvidableCompositionLocal<Typography> get() = ThemeLocals.typographyLocal
val LocalTypography: ProvidableCompositionLocal<Typography> get() = ThemeLocals.typographyLocal
val LocalTypographyProvider: ProvidableCompositionLocal<Typography> get() = ThemeLocals.typographyLocal
val typographyLocal: ProvidableCompositionLocal<Typography> get() = ThemeLocals.typographyLocal

/** The spacing scale (Kotlin view, in Dp). */
val LocalAppSpacing: ProvidableCompositionLocal<ComposeSpacing> = staticCompositionLocalOf { ComposeSpacing.DEFAULT }
val LocalAsterSpacing: ProvidableCompositionLocal<ComposeSpacing> get() = LocalAppSpacing
val LocalDimens: ProvidableCompositionLocal<ComposeSpacing> get() = LocalAppSpacing

/** The corner shapes: the same local as the Java screens read. */
val LocalAppShapes: ProvidableCompositionLocal<ThemeShapes> get() = ThemeLocals.shapeTokensLocal
val LocalAsterShapes: ProvidableCompositionLocal<ThemeShapes> get() = ThemeLocals.shapeTokensLocal
val LocalShapes: ProvidableCompositionLocal<ThemeShapes> get() = ThemeLocals.shapeTokensLocal

@Composable
@ReadOnlyComposable
fun themeColors(): ComposeColors = LocalAppColors.current

@Composable
@ReadOnlyComposable
fun themeTypography(): AppTypography = ThemeLocals.typographyLocal.current

/** Shows [content] in the app theme, light or dark. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(*ThemeProviders.provided(darkTheme), content = content)
}

/** The app theme under the name these screens use; the flags only say where the screen was opened from. */
@Composable
fun AsterTheme(darkTheme: Boolean = false, showToMain: Boolean = false, isCapital: Boolean = false, content: @Composable () -> Unit) {
    AppTheme(darkTheme, content)
}

/** The app theme under the name these screens use. */
@Composable
fun DexTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    AppTheme(darkTheme, content)
}

/** The app theme (light) for a decompiled caller that hands its composer over itself. */
fun applyAppTheme(content: ComposableLambdaImpl, composer: k_2, changed: Int) {
    ThemeProviders.AppTheme(false, content, composer, changed)
}

/**
 * The theme's current values for Kotlin screens; for Java screens the theme object itself,
 * provided under [AppThemeLocals.localAppTheme], with the light palette's main roles.
 */
object AppTheme {
    val colors: ComposeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = ThemeLocals.typographyLocal.current

    val spacing: ComposeSpacing
        @Composable @ReadOnlyComposable get() = LocalAppSpacing.current

    val shapes: AppShapes
        @Composable @ReadOnlyComposable get() = ThemeLocals.shapeTokensLocal.current

    @JvmField val foreground: ColorGroup = colorscheme.AppColorScheme.LIGHT.foreground
    @JvmField val background: Long = colorscheme.AppColorScheme.LIGHT.background.primary
    @JvmField val accent: Long = colorscheme.AppColorScheme.LIGHT.accent.primary
    @JvmField val disabled: Long = colorscheme.AppColorScheme.LIGHT.text.disabled
    /** The tab title's colour, which ComposableContentRenderer tints its icon with. */
    @JvmField val tabTitle: Long = colorscheme.AppColorScheme.LIGHT.text.primary
    /** The default typography's tab label, which PlatformTabComposables' TabItem reads through localTheme. */
    @JvmField val tabLabel: androidx.compose.ui.text.v0_2 = Typography.DEFAULT.tabLabel

    @JvmStatic
    fun ProvideTheme(darkTheme: Boolean, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        ThemeProviders.AppTheme(darkTheme, content, composer, changed)
    }
}

/** The theme's current values under the name these screens use. */
object Theme {
    val colors: ComposeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = ThemeLocals.typographyLocal.current
}

/** The theme's current values for Java screens that hand over their composer. */
object AsterTheme {
    @JvmStatic
    fun getColors(composer: Composer): colorscheme.AppColorScheme = composer.M(ThemeLocals.colorsLocal)

    @JvmStatic
    fun getTypography(composer: Composer): Typography = composer.M(ThemeLocals.typographyLocal)

    @JvmStatic
    fun getSpacing(composer: Composer): Dimensions = composer.M(ThemeLocals.spacingLocal)
}
