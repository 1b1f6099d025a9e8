// Stand-in for Compose: `o0.f_2` is the R8 name of RectKt (androidx.compose.ui.geometry): a rectangle from a
// packed top-left offset and a packed size.
package o0;

public final class f_2 {
    private f_2() {
    }

    public static e_2 b(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new e_2(left, top, left + width, top + height);
    }
}
