/*
 * Builds the "BCopy" image once and caches it in copyCache. Between a builder.a call and
 * builder.d(), it adds three parts. All three share the value h0_2.b, which is read once into
 * fillColor and wrapped in a new s1_2 for each part.
 */
package app.icons;

import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.k_2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CopyIcons {

    @Nullable
    public static c copyCache;

    @NotNull
    public static final c getCopy() {
        c cached = copyCache;
        if (cached != null) {
            return cached;
        }

        float size;
        c.a_2 builder = new c.a_2("BCopy", size = 14, size, 14.0f, 14.0f, 0L, 0, false, 224);
        // This builder.a call passes k_2.a, with 1.75 and 1.16665 as its last two numbers. It
        // pairs with the builder.d() just before builder.c().
        builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.75f, 1.16665f, k_2.a);
        long fillColor;
        s1_2 outerFill = new s1_2(fillColor = h0_2.b);
        d_2 path = new d_2();
        // The first path has two groups. The first uses the values 0, 8.1667 and 9.3333. The
        // second uses 1.1667, 7 and 8.1667, all of which lie within the first group's range.
        path.e(8.1667f, 0.0f);
        path.f(9.3333f);
        path.c(0.0f);
        path.f(0.0f);
        path.c(8.1667f);
        path.a();
        path.e(1.1667f, 8.1667f);
        path.c(7.0f);
        path.f(1.1667f);
        path.c(1.1667f);
        path.f(8.1667f);
        path.a();
        c.a_2.b(builder, path.a, 0, outerFill, null, 0.0f);
        s1_2 fill = new s1_2(fillColor);
        ArrayList list = new ArrayList<>(32);
        // The second and third parts are e_2 lists that share one e_2.b_2.c instance as their last
        // entry. Every value in both lists lies between 1.75 and 11.6667.
        list.add(new e_2.f_2(9.3333f, 1.75f));
        list.add(new e_2.d_2(10.5f));
        list.add(new e_2.s_2(11.6667f));
        list.add(new e_2.d_2(9.3333f));
        list.add(new e_2.s_2(1.75f));
        e_2.b_2 close = e_2.b_2.c;
        list.add(close);
        c.a_2.b(builder, list, 0, fill, null, 0.0f);
        s1_2 fill2 = new s1_2(fillColor);
        ArrayList list2 = new ArrayList<>(32);
        list2.add(new e_2.f_2(1.75f, 11.6667f));
        list2.add(new e_2.s_2(10.5f));
        list2.add(new e_2.d_2(10.5f));
        list2.add(new e_2.s_2(11.6667f));
        list2.add(new e_2.d_2(1.75f));
        list2.add(close);
        c.a_2.b(builder, list2, 0, fill2, null, 0.0f);
        builder.d();
        return copyCache = builder.c();
    }
}
