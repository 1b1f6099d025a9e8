package theme;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * The app's corner shapes for Compose screens, by the names the screens read: the radius scale
 * (xs 2, sm 4, lg 12, xl 16 dp) and the shapes of small controls (4), inputs (8), cards (12) and
 * sheets (16). The same shapes stand under the names {@link ShapeTokens}, {@link Shapes} and
 * {@link ThemeShapes}; the object is built as the last of them.
 */
public class AppShapes {
    public final RoundedCornerShape radiusXs = rounded(2f);
    public final RoundedCornerShape radiusSm = rounded(4f);
    public final RoundedCornerShape radiusLg = rounded(12f);
    public final RoundedCornerShape radiusXl = rounded(16f);
    public final RoundedCornerShape small = rounded(4f);
    public final RoundedCornerShape input = rounded(8f);
    public final RoundedCornerShape qrCode = rounded(8f);
    public final RoundedCornerShape card = rounded(12f);
    public final RoundedCornerShape sheet = rounded(16f);

    protected AppShapes() {
    }

    /** Four equal corners of {@code dp}. */
    public static RoundedCornerShape rounded(float dp) {
        CornerSize corner = new CornerSize(dp, false);
        return new RoundedCornerShape(corner, corner, corner, corner);
    }
}
