package colors;

/** The colour scheme under the name these screens use: see {@link colors.AppColorScheme}. */
public class AppColors extends colors.AppColorScheme {
    protected AppColors(boolean dark) {
        super(dark);
    }
}
