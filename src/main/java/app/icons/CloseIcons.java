/*
 * Builds the "LClose" image once and caches it in closeCache. Unlike the simpler getters, it first
 * calls builder.a with a list of e_2 entries and later calls builder.d(). The cross path is added
 * between those two calls, and builder.c() runs after both.
 */
package app.icons;

import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.k_2;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CloseIcons {

    @Nullable
    public static c closeCache;

    @NotNull
    public static final c getClose() {
        c cached = closeCache;
        if (cached != null) {
            return cached;
        }

        float size;
        c.a_2 builder = new c.a_2("LClose", size = 24, size, 24.0f, 24.0f, 0L, 0, false, 224);
        // Clip path for the group that holds the cross.
        ArrayList list = new ArrayList<>(32);
        list.add(new e_2.f_2(5.0f, 5.0f));
        list.add(new e_2.l_2(14.0f));
        list.add(new e_2.r_2(14.0f));
        list.add(new e_2.l_2(-14.0f));
        list.add(e_2.b_2.c);
        // This call receives an empty name and the list built above, which starts at (5, 5) and
        // carries the values 14, 14 and -14. The path added next is placed between this call and
        // builder.d().
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, list);
        s1_2 fill = new s1_2(h0_2.b);
        EmptyList emptyPath = k_2.a;
        d_2 path = new d_2();
        // The cross is one outline of 21 points that starts and ends at (5.853, 5.147). Its values
        // are symmetric about 12: for example, 11.294 and 12.706 are each 0.706 away from 12.
        path.e(5.853f, 5.147f);
        path.d(5.5f, 4.794f);
        path.d(4.794f, 5.5f);
        path.d(5.147f, 5.853f);
        path.d(11.294f, 12.0f);
        path.d(5.147f, 18.147f);
        path.d(4.794f, 18.5f);
        path.d(5.5f, 19.206f);
        path.d(5.853f, 18.853f);
        path.d(12.0f, 12.706f);
        path.d(18.147f, 18.853f);
        path.d(18.5f, 19.206f);
        path.d(19.206f, 18.5f);
        path.d(18.853f, 18.147f);
        path.d(12.706f, 12.0f);
        path.d(18.853f, 5.853f);
        path.d(19.206f, 5.5f);
        path.d(18.5f, 4.794f);
        path.d(18.147f, 5.147f);
        path.d(12.0f, 11.294f);
        path.d(5.853f, 5.147f);
        path.a();
        c.a_2.b(builder, path.a, 0, fill, null, 0.0f);
        // Comes after c.a_2.b and before builder.c(), pairing with the builder.a call above.
        builder.d();
        return closeCache = builder.c();
    }
}
