/*
 * Builds the "LCheckmark" image once and keeps it in checkmarkCache for later calls. The shape is
 * one list of e_2 entries given to c.a_2.b with 1 as its third argument, where the AlertRisk,
 * AlertWithDot, ArrowDown, Close and Copy getters pass 0.
 */
package app.icons;

import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.k_2;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckmarkIcons {

    @Nullable
    public static c checkmarkCache;

    @NotNull
    public static final c getCheckmark() {
        c cached = checkmarkCache;
        if (cached != null) {
            return cached;
        }

        float size;
        c.a_2 builder = new c.a_2("LCheckmark", size = 24, size, 24.0f, 24.0f, 0L, 0, false, 224);
        s1_2 fill = new s1_2(j0_2.d(4279571733L));
        EmptyList emptyPath = k_2.a;
        ArrayList list = new ArrayList<>(32);
        // The list begins and ends at (4.04, 11.616), so its seven points form a loop. Its widest
        // x span runs from 4.04 to 19.96.
        list.add(new e_2.f_2(4.04f, 11.616f));
        list.add(new e_2.e_3(4.747f, 10.909f));
        list.add(new e_2.e_3(9.821f, 15.982f));
        list.add(new e_2.e_3(19.253f, 6.55f));
        list.add(new e_2.e_3(19.96f, 7.258f));
        list.add(new e_2.e_3(9.821f, 17.396f));
        list.add(new e_2.e_3(4.04f, 11.616f));
        list.add(e_2.b_2.c);
        c.a_2.b(builder, list, 1, fill, null, 0.0f);
        return checkmarkCache = builder.c();
    }
}
