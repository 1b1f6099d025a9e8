package palette;

/** The colour scheme under the name these screens use: see {@link colors.AppColorScheme}. */
public class ColorScheme extends palette.AppColors {
    protected ColorScheme(boolean dark) {
        super(dark);
    }
}
