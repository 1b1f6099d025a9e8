package palette;

/** The app's colour schemes by use: the default is the light palette. */
public final class ColorSchemes {
    public static final ColorScheme defaultScheme = colorscheme.AppColorScheme.LIGHT;

    private ColorSchemes() {
    }
}
