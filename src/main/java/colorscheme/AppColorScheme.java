package colorscheme;

/** The colour scheme as it is built: one object every name of the scheme casts to (see {@link colors.AppColorScheme}). */
public final class AppColorScheme extends theme.AppColors {
    /** The light and the dark palette. */
    public static final AppColorScheme LIGHT = new AppColorScheme(false);
    public static final AppColorScheme DARK = new AppColorScheme(true);

    private AppColorScheme(boolean dark) {
        super(dark);
    }
}
