package typography;

/** The text styles as they are built: one object every name of the styles casts to (see {@link AppTypography}). */
public final class Typography extends ThemeTypography {
    public static final Typography DEFAULT = new Typography();

    private Typography() {
    }
}
