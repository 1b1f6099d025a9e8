package themeproviders;

import androidx.compose.runtime.p0_2;

import colorscheme.AppColorScheme;

/** The theme's colour local under the name these screens use: the one of {@link theme.ThemeLocals}. */
public final class ThemeLocals {
    public static final p0_2<AppColorScheme> colors = theme.ThemeLocals.colorsLocal;

    private ThemeLocals() {
    }
}
