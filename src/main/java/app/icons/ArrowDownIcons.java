/*
 * Builds the "BArrowDown" image on first request and caches it. It uses a single d_2 path whose
 * first e call and final d call both use (9.75, 2.25), so the outline ends where it started before
 * it goes to c.a_2.b.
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

public final class ArrowDownIcons {

    @Nullable
    public static c arrowDownCache;

    @NotNull
    public static final c getArrowDown() {
        c cached = arrowDownCache;
        if (cached != null) {
            return cached;
        }

        float size;
        c.a_2 builder = new c.a_2("BArrowDown", size = 18, size, 18.0f, 18.0f, 0L, 0, false, 224);
        s1_2 fill = new s1_2(j0_2.d(4291480267L));
        EmptyList emptyPath = k_2.a;
        d_2 path = new d_2();
        // The points mirror about x = 9: the pairs 9.75 and 8.25, 13.875 and 4.125, and 15 and 3
        // each add up to 18. The lone point (9, 15.75) lies on that axis.
        path.e(9.75f, 2.25f);
        path.d(9.75f, 12.75f);
        path.d(13.875f, 8.625f);
        path.d(15.0f, 9.75f);
        path.d(9.0f, 15.75f);
        path.d(3.0f, 9.75f);
        path.d(4.125f, 8.625f);
        path.d(8.25f, 12.75f);
        path.d(8.25f, 2.25f);
        path.d(9.75f, 2.25f);
        path.a();
        c.a_2.b(builder, path.a, 0, fill, null, 0.0f);
        return arrowDownCache = builder.c();
    }
}
