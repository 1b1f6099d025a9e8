/*
 * Static getters pass the matching AsterThemeProviders key to the composer's M and return the
 * colors, typography, shapes or spacing it yields.
 */
package app.theme2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

public final class AsterThemeAccessors {
    public static final AsterColorScheme getColors(k_2 composer) {
        return composer
                .M(AsterThemeProviders.colorsLocal);
    }

    public static final AsterTypography getTypography(k_2 composer) {
        return composer
                .M(AsterThemeProviders.typographyLocal);
    }

    public static final AsterShapes getShapes(k_2 composer) {
        return composer
                .M(AsterThemeProviders.shapeTokensLocal);
    }

    public static final AsterSpacing getSpacing(k_2 composer) {
        return composer.M(AsterThemeProviders.spacingLocal);
    }

    // The same accessors under the short names some callers use, for any Composer.
    public static final AsterColorScheme colors(Composer composer) {
        // Each Composer overload casts to k_2 and delegates, so the composer passed in must be a
        // k_2 or a ClassCastException is thrown.
        return getColors((k_2) composer);
    }

    public static final AsterTypography typography(Composer composer) {
        return getTypography((k_2) composer);
    }

    public static final AsterSpacing spacing(Composer composer) {
        return getSpacing((k_2) composer);
    }
}
