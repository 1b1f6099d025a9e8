/*
 * Reads the current theme values for Java composables that are handed the composer: each method
 * asks the composer for one ThemeLocals local, and each get-prefixed method forwards to its
 * short-named twin, so both names give the same object.
 */
package theme;

import androidx.compose.runtime.k_2;

import colorscheme.AppColorScheme;
import typography.Typography;

/** The theme's current values, read from the composer (what AppTheme provides, else the defaults). */
public final class ThemeAccessors {
    private ThemeAccessors() {
    }

    public static AppColorScheme colors(k_2 composer) {
        return composer.M(ThemeLocals.colorsLocal);
    }

    public static AppColorScheme getColors(k_2 composer) {
        return colors(composer);
    }

    public static Typography typography(k_2 composer) {
        return composer.M(ThemeLocals.typographyLocal);
    }

    public static Typography getTypography(k_2 composer) {
        return typography(composer);
    }

    /**
     * Spacing has only the get-prefixed name.
     */
    public static Dimensions getSpacing(k_2 composer) {
        return composer.M(ThemeLocals.spacingLocal);
    }

    public static ThemeShapes shapes(k_2 composer) {
        return composer.M(ThemeLocals.shapeTokensLocal);
    }

    public static ThemeShapes getShapes(k_2 composer) {
        return shapes(composer);
    }
}
