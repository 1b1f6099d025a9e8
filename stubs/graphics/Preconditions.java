// Stand-in for Compose colour helpers that R8 outlined under `graphics.Preconditions`: the colour-space check a
// packed Color goes through before it is copied (checkColor), and Color.copy(alpha) on a packed colour
// (withAlpha, handed on to the Compose stand-in's Color).
package graphics;

import androidx.compose.ui.graphics.Color;

public final class Preconditions {
    private Preconditions() {
    }

    /** The colour-space id (the low 6 bits of a packed Color) must name one of Compose's 17 colour spaces. */
    public static void checkColor(long color) {
        int colorSpaceId = (int) (color & 0x3fL);
        if (colorSpaceId > 16) {
            throw new IllegalArgumentException("Unknown color space id " + colorSpaceId);
        }
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return Color.b(alpha, color);
    }
}
