// Stand-in for Compose Material 3 (androidx.compose.material3): ShapeDefaults under its R8 name, the
// corner shapes of Material 3's shape scale (extra small 4dp ... extra-extra large 48dp) that
// app.json.SwitchSupplier0 kind 3 builds its d1_2 (Shapes) from. Nothing draws them.
package androidx.compose.material3;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.ShapesKt;

public final class c1_2 {
    public static final CornerBasedShape a = ShapesKt.RoundedCornerShape(4f);
    public static final CornerBasedShape b = ShapesKt.RoundedCornerShape(8f);
    public static final CornerBasedShape c_3 = ShapesKt.RoundedCornerShape(12f);
    public static final CornerBasedShape d = ShapesKt.RoundedCornerShape(16f);
    public static final CornerBasedShape e = ShapesKt.RoundedCornerShape(20f);
    public static final CornerBasedShape f = ShapesKt.RoundedCornerShape(28f);
    public static final CornerBasedShape g = ShapesKt.RoundedCornerShape(32f);
    public static final CornerBasedShape h = ShapesKt.RoundedCornerShape(48f);

    private c1_2() {
    }
}
