package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.p0_2;

import colorscheme.AppColorScheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import typography.Typography;

/**
 * The app theme for Java screens: {@link #AppTheme} provides the colour scheme (light or dark),
 * the text styles, the spacing scale and the corner shapes to its content, for Java screens
 * through the locals of {@link ThemeLocals} (also named here) and for Kotlin screens through those
 * of AppThemeKt.
 */
public final class ThemeProviders {
    public static final p0_2<AppColorScheme> colorsLocal = ThemeLocals.colorsLocal;
    public static final p0_2<AppColorScheme> LocalColors = ThemeLocals.colorsLocal;
    public static final p0_2<AppColorScheme> localColors = ThemeLocals.colorsLocal;
    public static final p0_2<AppColorScheme> LocalColorScheme = ThemeLocals.colorsLocal;
    public static final p0_2<Typography> typographyLocal = ThemeLocals.typographyLocal;
    public static final p0_2<Typography> LocalTypography = ThemeLocals.typographyLocal;
    public static final p0_2<Dimensions> spacingLocal = ThemeLocals.spacingLocal;

    private ThemeProviders() {
    }

    /** The values the theme provides: Java and Kotlin views of the same palette, styles and spacing. */
    public static h2_2<?>[] provided(boolean darkTheme) {
        return new h2_2<?>[]{
                ThemeLocals.colorsLocal.a(darkTheme ? AppColorScheme.DARK : AppColorScheme.LIGHT),
                ThemeLocals.typographyLocal.a(Typography.DEFAULT),
                ThemeLocals.spacingLocal.a(Dimensions.DEFAULT),
                ThemeLocals.shapeTokensLocal.a(ThemeShapes.DEFAULT),
                AppThemeKt.getLocalAppColors().a(darkTheme ? ComposeColors.DARK : ComposeColors.LIGHT),
        };
    }

    public static void AppTheme(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content,
                                Composer composer, int changed) {
        a0_2.b(provided(darkTheme), content, composer, 56);
    }
}
