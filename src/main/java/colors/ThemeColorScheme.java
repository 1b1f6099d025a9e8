package colors;

/** The colour scheme under the name these screens use: see {@link colors.AppColorScheme}. */
public class ThemeColorScheme extends colors.ThemeColors {
    protected ThemeColorScheme(boolean dark) {
        super(dark);
    }
}
