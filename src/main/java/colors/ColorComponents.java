package colors;

/** The components of a packed Compose colour (ARGB in the high 32 bits). */
public final class ColorComponents {
    private ColorComponents() {
    }

    /** The colour's alpha, 0..1. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }
}
