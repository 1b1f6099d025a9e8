package theme;

import androidx.compose.runtime.p0_2;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

/**
 * The Aster theme's locals under the names these screens use: the same keys as
 * {@link AsterThemeProviders} (the screens cast what they read to AsterColorScheme, AsterTypography
 * and AsterSpacing).
 */
public final class AsterThemeLocals {
    public static final p0_2<AsterColorScheme> LocalColors = AsterThemeProviders.colorsLocal;
    public static final p0_2<AsterColorScheme> localColors = AsterThemeProviders.colorsLocal;
    public static final p0_2<AsterTypography> LocalTypography = AsterThemeProviders.typographyLocal;
    public static final p0_2<AsterTypography> localTypography = AsterThemeProviders.typographyLocal;
    public static final p0_2<AsterSpacing> LocalSpacing = AsterThemeProviders.spacingLocal;

    private AsterThemeLocals() {
    }
}
