package themecolors;

/** The colour scheme under the name these screens use: see {@link colors.AppColorScheme}. */
public class AppColorScheme extends palette.ThemeColorScheme {
    protected AppColorScheme(boolean dark) {
        super(dark);
    }
}
