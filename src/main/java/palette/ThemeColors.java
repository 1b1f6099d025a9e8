package palette;

/** The colour scheme under the name these screens use: see {@link colors.AppColorScheme}. */
public class ThemeColors extends palette.ColorScheme {
    protected ThemeColors(boolean dark) {
        super(dark);
    }
}
