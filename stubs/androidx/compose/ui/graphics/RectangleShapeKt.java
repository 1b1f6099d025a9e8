// Stand-in for Compose (androidx.compose.ui.graphics): RectangleShape under its R8 field name, `RectangleShapeKt.a`.
package androidx.compose.ui.graphics;

public final class RectangleShapeKt {
    public static final Shape a = k1_2.a;

    private RectangleShapeKt() {
    }
}
