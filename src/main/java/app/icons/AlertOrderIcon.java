/*
 * Lazily builds one value of type c from a single d_2 path and keeps it in the static field. Every
 * later call returns that same object. The getter checks the field first, and only when it is null
 * does it run the builder, add the path with one fill and store the result.
 */
package app.icons;

import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.k_2;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlertOrderIcon {

    /**
     * Starts null and is filled by the getter. Because the field is public, any non-null value
     * written here from outside is returned by getAlertOrderIcon as is.
     */
    @Nullable
    public static androidx.compose.ui.graphics.vector.c value;

    @NotNull
    public static final androidx.compose.ui.graphics.vector.c getAlertOrderIcon() {
        androidx.compose.ui.graphics.vector.c cached = value;
        if (cached != null) {
            return cached;
        }
        c.a_2 builder = new c.a_2("AlertOrder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        s1_2 fill = new s1_2(j0_2.d(4291480267L));
        EmptyList emptyPath = k_2.a;
        d_2 pathBuilder = new d_2();
        // The calls form four groups, each opened by e(...) and closed by a(). All four end up in
        // pathBuilder.a, which is added once with fill.
        pathBuilder.e(13.0f, 3.00684f);
        pathBuilder.d(13.0068f, 3.0f);
        pathBuilder.d(19.0039f, 8.99609f);
        pathBuilder.d(19.0f, 9.0f);
        pathBuilder.f(21.0f);
        pathBuilder.c(5.0f);
        pathBuilder.f(3.0f);
        pathBuilder.c(13.0f);
        pathBuilder.f(3.00684f);
        pathBuilder.a();
        pathBuilder.e(6.0f, 20.0f);
        pathBuilder.c(18.0f);
        pathBuilder.f(10.0f);
        pathBuilder.c(12.0f);
        pathBuilder.f(4.0f);
        pathBuilder.c(6.0f);
        pathBuilder.f(20.0f);
        pathBuilder.a();
        pathBuilder.e(15.5713f, 12.707f);
        pathBuilder.d(11.3281f, 16.9502f);
        pathBuilder.d(8.5f, 14.1211f);
        pathBuilder.d(9.20703f, 13.4141f);
        pathBuilder.d(11.3281f, 15.5352f);
        pathBuilder.d(14.8643f, 12.0f);
        pathBuilder.d(15.5713f, 12.707f);
        pathBuilder.a();
        pathBuilder.e(13.0f, 9.0f);
        pathBuilder.c(17.5938f);
        pathBuilder.d(13.0f, 4.40625f);
        pathBuilder.f(9.0f);
        pathBuilder.a();
        c.a_2.b(builder, pathBuilder.a, 0, fill, null, 0.0f);
        value = builder.c();
        return value;
    }
}
