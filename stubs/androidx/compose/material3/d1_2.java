// Stand-in for Compose Material 3 (androidx.compose.material3): Shapes under its R8 name, the eight shapes
// of the scale (extra small, small, medium, large, extra large, large increased, extra large increased,
// extra-extra large) as app.json.SwitchSupplier0 kind 3 hands them. It only holds them.
package androidx.compose.material3;

import androidx.compose.foundation.shape.CornerBasedShape;

public final class d1_2 {
    public final CornerBasedShape a;
    public final CornerBasedShape b;
    public final CornerBasedShape c;
    public final CornerBasedShape d;
    public final CornerBasedShape e;
    public final CornerBasedShape f;
    public final CornerBasedShape g;
    public final CornerBasedShape h;

    public d1_2(CornerBasedShape a, CornerBasedShape b, CornerBasedShape c, CornerBasedShape d,
                CornerBasedShape e, CornerBasedShape f, CornerBasedShape g, CornerBasedShape h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
