package colors;

/** Colour helpers over ARGB ints. */
public final class ColorUtil {
    private ColorUtil() {
    }

    /** The colour with its alpha replaced by {@code alpha} (0..255). */
    public static int withAlpha(int color, int alpha) {
        return ((alpha & 0xFF) << 24) | (color & 0x00FFFFFF);
    }
}
