package palette;

/** The colour scheme under the name these screens use: see {@link colors.AppColorScheme}. */
public class AppColorScheme extends colors.AsterColors {
    protected AppColorScheme(boolean dark) {
        super(dark);
    }
}
