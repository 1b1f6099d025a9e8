package colors;

/** The colour scheme under the name these screens use: see {@link colors.AppColorScheme}. */
public class ThemeColors extends colors.ColorScheme {
    protected ThemeColors(boolean dark) {
        super(dark);
    }
}
