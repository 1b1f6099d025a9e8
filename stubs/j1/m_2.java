// Stand-in for Compose: `j1.m_2` is the R8 name of IntRectKt (androidx.compose.ui.unit): `a` is
// Rect.roundToIntRect(), each edge of the (o0.e_2) Rect rounded to the nearest whole pixel.
package j1;

public final class m_2 {
    private m_2() {
    }

    public static l_2 a(o0.e_2 rect) {
        return new l_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }
}
