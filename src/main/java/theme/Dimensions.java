package theme;

/** The spacing scale as it is built: one object every name of the scale casts to (see {@link Spacing}). */
public final class Dimensions extends SpacingTokens {
    public static final Dimensions DEFAULT = new Dimensions();

    private Dimensions() {
    }
}
