/*
 * Re-exports four composition locals from ThemeLocals under more names; each field is the very
 * object of its ThemeLocals counterpart, so a value that ThemeProviders.AppTheme provides is read
 * through any of them, and a read outside that provider gets the ThemeLocals default.
 */
package theme;

import androidx.compose.runtime.p0_2;

import colorscheme.AppColorScheme;
import typography.Typography;

/** The theme's locals under the names these screens use: the same locals as {@link ThemeLocals}. */
public final class AppThemeProviders {
    /**
     * Three names for one colour local: reading any of them reads the same scheme.
     */
    public static final p0_2<AppColorScheme> colorsLocal = ThemeLocals.colorsLocal;
    public static final p0_2<AppColorScheme> localColors = ThemeLocals.colorsLocal;
    public static final p0_2<AppColorScheme> localColorScheme = ThemeLocals.colorsLocal;
    public static final p0_2<Typography> typographyLocal = ThemeLocals.typographyLocal;
    public static final p0_2<Typography> localTypography = ThemeLocals.typographyLocal;
    public static final p0_2<Dimensions> spacingLocal = ThemeLocals.spacingLocal;
    public static final p0_2<Dimensions> LocalSpacing = ThemeLocals.spacingLocal;
    public static final p0_2<ThemeShapes> shapeTokensLocal = ThemeLocals.shapeTokensLocal;

    private AppThemeProviders() {
    }
}
