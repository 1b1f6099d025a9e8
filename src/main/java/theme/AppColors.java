package theme;

import androidx.compose.ui.text.TextStyle;

/**
 * The colour scheme under the name these screens cast it to (see {@link colors.AppColorScheme}), with the
 * scheme's text style: the default style in the scheme's primary text colour, which the screens copy with their
 * own colour.
 */
public class AppColors extends palette.ThemeColors {
    public final TextStyle textStyle;

    protected AppColors(boolean dark) {
        super(dark);
        textStyle = TextStyle.a(TextStyle.Default, text.primary, 0L, null, null, 0L, 0, 0L, null, null, 0xFFFFFE);
    }
}
