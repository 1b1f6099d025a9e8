// Stand-in for Compose's Size.toRect as the decompiled drawing code calls it on a packed Size (width in the high
// 32 float bits, height in the low 32, as androidx.compose.ui.geometry.Size packs it).
package geometry;

import androidx.compose.ui.geometry.Rect;

public final class SizeConverter {
    private SizeConverter() {
    }

    /** The rectangle from the origin to the size. */
    public static Rect convert(long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
        return new Rect(0f, 0f, width, height);
    }
}
