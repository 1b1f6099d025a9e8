package palette;

/** The colour scheme under the name these screens use: see {@link colors.AppColorScheme}. */
public class ColorScheme extends colors.AsterColors {
    protected ColorScheme(boolean dark) {
        super(dark);
    }
}
