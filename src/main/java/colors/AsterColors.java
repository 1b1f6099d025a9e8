package colors;

/** The colour scheme under the name these screens use: see {@link colors.AppColorScheme}. */
public class AsterColors extends colors.ThemeColors {
    protected AsterColors(boolean dark) {
        super(dark);
    }
}
