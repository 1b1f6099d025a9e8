package theme;

import androidx.compose.runtime.p0_2;

import colorscheme.AppColorScheme;
import typography.Typography;

/**
 * The composition locals of the app theme for Java screens: the colour scheme, the text styles,
 * the spacing scale and the corner shapes, each under every name the screens read (the names of
 * one role are the same local). {@link ThemeProviders#AppTheme} provides them; outside it they
 * hold the light palette.
 */
public final class ThemeLocals {
    public static final p0_2<AppColorScheme> colorsLocal = new p0_2<>(() -> AppColorScheme.LIGHT);
    public static final p0_2<Typography> typographyLocal = new p0_2<>(() -> Typography.DEFAULT);
    public static final p0_2<Dimensions> spacingLocal = new p0_2<>(() -> Dimensions.DEFAULT);
    public static final p0_2<ThemeShapes> shapeTokensLocal = new p0_2<>(() -> ThemeShapes.DEFAULT);

    public static final p0_2<AppColorScheme> LocalColors = colorsLocal;
    public static final p0_2<AppColorScheme> localColors = colorsLocal;
    public static final p0_2<AppColorScheme> colors = colorsLocal;
    public static final p0_2<Typography> LocalTypography = typographyLocal;
    public static final p0_2<Typography> localTypography = typographyLocal;
    public static final p0_2<Typography> typography = typographyLocal;
    public static final p0_2<Dimensions> LocalSpacing = spacingLocal;
    public static final p0_2<Dimensions> LocalDimensions = spacingLocal;
    public static final p0_2<ThemeShapes> LocalShapes = shapeTokensLocal;

    private ThemeLocals() {
    }

    public static p0_2<Dimensions> getLocalSpacing() {
        return spacingLocal;
    }
}
