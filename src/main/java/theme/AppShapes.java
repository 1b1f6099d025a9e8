package theme;

import androidx.compose.foundation.shape.CornerSize;

import v.h_2;

/**
 * The app's corner shapes for Compose screens, by the names the screens read: the radius scale
 * (xs 2, sm 4, lg 12, xl 16 dp) and the shapes of small controls (4), inputs (8), cards (12) and
 * sheets (16). The same shapes stand under the names {@link ShapeTokens}, {@link Shapes} and
 * {@link ThemeShapes}; the object is built as the last of them.
 */
public class AppShapes {
    public final h_2 radiusXs = rounded(2f);
    public final h_2 radiusSm = rounded(4f);
    public final h_2 radiusLg = rounded(12f);
    public final h_2 radiusXl = rounded(16f);
    public final h_2 small = rounded(4f);
    public final h_2 input = rounded(8f);
    public final h_2 qrCode = rounded(8f);
    public final h_2 card = rounded(12f);
    public final h_2 sheet = rounded(16f);

    protected AppShapes() {
    }

    /** Four equal corners of {@code dp}. */
    public static h_2 rounded(float dp) {
        CornerSize corner = new CornerSize(dp, false);
        return new h_2(corner, corner, corner, corner);
    }
}
