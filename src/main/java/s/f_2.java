package s;

/**
 * Sizes of a context menu separator in dp, as androidx.compose.foundation.text.b1_2 lays it out: a
 * full-width line of height k with l above and below it.
 */
public final class f_2 {

    /** The line's height: one dp, as a divider. */
    public static final float k = 1.0F;

    /** The padding above and below the line: the menu's vertical padding, 8 dp. */
    public static final float l = 8.0F;

    private f_2() {
    }
}
