/*
 * Builds the "LChevronLeft" image once and caches it. Its fill comes from the constant h0_2.c,
 * where Close and Copy use h0_2.b, and, like Checkmark, it passes 1 as the third argument to
 * c.a_2.b.
 */
package app.icons;

import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.k_2;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChevronLeftIcons {

    @Nullable
    public static c chevronLeftCache;

    @NotNull
    public static final c getChevronLeft() {
        c cached = chevronLeftCache;
        if (cached != null) {
            return cached;
        }

        float size;
        c.a_2 builder = new c.a_2("LChevronLeft", size = 24, size, 24.0f, 24.0f, 0L, 0, false, 224);
        s1_2 fill = new s1_2(h0_2.c);
        EmptyList emptyPath = k_2.a;
        ArrayList list = new ArrayList<>(32);
        // The outline starts and ends at (14.9, 4.575) and mirrors about y = 12. The pairs 4.575
        // and 19.425, and 5.283 and 18.718, each add up to about 24, and both middle points sit at
        // y = 12.
        list.add(new e_2.f_2(14.9f, 4.575f));
        list.add(new e_2.e_3(15.607f, 5.283f));
        list.add(new e_2.e_3(8.889f, 12.0f));
        list.add(new e_2.e_3(15.607f, 18.718f));
        list.add(new e_2.e_3(14.9f, 19.425f));
        list.add(new e_2.e_3(7.475f, 12.0f));
        list.add(new e_2.e_3(14.9f, 4.575f));
        list.add(e_2.b_2.c);
        c.a_2.b(builder, list, 1, fill, null, 0.0f);
        return chevronLeftCache = builder.c();
    }
}
