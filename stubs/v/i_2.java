// Stand-in for Compose foundation: the RoundedCornerShape factories under their short name `v.i_2`,
// as the Java callers use them (sizes in dp).
package v;

import androidx.compose.foundation.shape.CornerSize;

public final class i_2 {
    /** A circle: 50% corners. */
    public static final h_2 a = a(50);

    private i_2() {
    }

    /** Four corners of {@code percent} percent of the smaller side. */
    public static h_2 a(int percent) {
        CornerSize corner = new CornerSize(percent, true);
        return new h_2(corner, corner, corner, corner);
    }

    /** Four corners of {@code size} dp. */
    public static h_2 b(float size) {
        CornerSize corner = new CornerSize(size, false);
        return new h_2(corner, corner, corner, corner);
    }

    /** Each corner its own size in dp; a corner whose bit is set in {@code defaults} is square. */
    public static h_2 c(float topStart, float topEnd, float bottomEnd, float bottomStart, int defaults) {
        return new h_2(new CornerSize((defaults & 1) != 0 ? 0f : topStart, false),
                new CornerSize((defaults & 2) != 0 ? 0f : topEnd, false),
                new CornerSize((defaults & 4) != 0 ? 0f : bottomEnd, false),
                new CornerSize((defaults & 8) != 0 ? 0f : bottomStart, false));
    }
}
