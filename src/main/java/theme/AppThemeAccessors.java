package theme;

import androidx.compose.runtime.k_2;

import colorscheme.AppColorScheme;
import typography.Typography;

/** The theme's current values under the names these screens use: see {@link ThemeAccessors}. */
public final class AppThemeAccessors {
    private AppThemeAccessors() {
    }

    public static AppColorScheme getColors(k_2 composer) {
        return ThemeAccessors.colors(composer);
    }

    public static Typography getTypography(k_2 composer) {
        return ThemeAccessors.typography(composer);
    }
}
