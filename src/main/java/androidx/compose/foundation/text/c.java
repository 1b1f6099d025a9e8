/*
 * Draw-block function holding a colour: for each drawing scope, it derives a radius from the
 * scope's width, gets an image from selection.h_2.d for that radius, and returns scope.d built
 * with the radius, the image and a colour filter made from the stored colour.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final long a;

    public c(long a) {
        this.a = a;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.draw.g_2 scope = (androidx.compose.ui.draw.g_2) o;
        // Half of the width of the drawing area.
        float radius = Float.intBitsToFloat((int) (scope.a.D() >> 32)) / 2.0F;
        androidx.compose.ui.graphics.ImageBitmap image = androidx.compose.foundation.text.selection.h_2.d(scope, radius);
        androidx.compose.ui.graphics.u_2 colorFilter = new androidx.compose.ui.graphics.u_2(a, 5);
        return scope.d(new androidx.compose.foundation.lazy.layout.d1_2(radius, image, colorFilter, 1));
    }
}
