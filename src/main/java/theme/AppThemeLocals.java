package theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.p0_2;

import colorscheme.AppColorScheme;
import typography.Typography;

/** The theme's locals under the names these screens use: the same locals as {@link ThemeLocals}. */
public final class AppThemeLocals {
    public static final p0_2<AppColorScheme> colorsLocal = ThemeLocals.colorsLocal;
    public static final p0_2<AppColorScheme> LocalColors = ThemeLocals.colorsLocal;
    public static final p0_2<AppColorScheme> LocalAppColors = ThemeLocals.colorsLocal;
    /** The Kotlin screens' colours under the name PlatformTabComposables reads (Color-typed, as its Color parameters take them). */
    public static final ProvidableCompositionLocal<ComposeColors> localColors = AppThemeKt.getLocalAppColors();
    /** The Kotlin screens' colours (Color-typed groups), as Avatars and AccountScreen read them: {@link AppThemeKt#getLocalAppColors()}. */
    public static final ProvidableCompositionLocal<ComposeColors> colors = AppThemeKt.getLocalAppColors();
    public static final p0_2<Typography> typographyLocal = ThemeLocals.typographyLocal;
    public static final p0_2<Typography> LocalTypography = ThemeLocals.typographyLocal;
    public static final p0_2<Typography> typography = ThemeLocals.typographyLocal;
    public static final p0_2<Dimensions> LocalSpacing = ThemeLocals.spacingLocal;
    public static final p0_2<ThemeShapes> LocalShapes = ThemeLocals.shapeTokensLocal;
    /** The theme object itself (its colours in the app's light palette): see {@link AppTheme}. */
    public static final p0_2<AppTheme> localAppTheme = new p0_2<>(() -> AppTheme.INSTANCE);
    public static final p0_2<AppTheme> localTheme = localAppTheme;

    private AppThemeLocals() {
    }
}
