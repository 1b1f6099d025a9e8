/*
 * Lazily builds the Liquidation value of type c and caches it in the static field, as
 * AlertOrderIcon does, but from six shapes. Two shapes come from d_2 path builders and four from
 * hand-built ArrayLists of e_2 nodes. Each shape is passed to c.a_2.b with its own s1_2 fill made
 * from the same color constant. The result of builder.c() is stored, so later calls skip all
 * construction.
 */
package app.icons;

import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.k_2;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiquidationIcon {

    @Nullable
    public static androidx.compose.ui.graphics.vector.c value;

    @NotNull
    public static final androidx.compose.ui.graphics.vector.c getLiquidationIcon() {
        androidx.compose.ui.graphics.vector.c cached = value;
        if (cached != null) {
            return cached;
        }
        // The int 20 widens to 20.0f, so all four size arguments of the builder are equal.
        float f = 20;
        c.a_2 builder = new c.a_2("Liquidation", f, f, f, f, 0L, 0, false, 224);
        s1_2 fill = new s1_2(j0_2.d(4284067536L));
        EmptyList emptyPath = k_2.a;
        d_2 pathBuilder = new d_2();
        // The first d_2 path is one group, from e(15.0f, 1.666f) to a(), and it is added before
        // any node list.
        pathBuilder.e(15.0f, 1.666f);
        pathBuilder.f(8.333f);
        pathBuilder.c(13.334f);
        pathBuilder.f(3.333f);
        pathBuilder.c(3.334f);
        pathBuilder.f(16.667f);
        pathBuilder.c(5.0f);
        pathBuilder.f(18.333f);
        pathBuilder.c(1.667f);
        pathBuilder.f(1.666f);
        pathBuilder.c(15.0f);
        pathBuilder.a();
        c.a_2.b(builder, pathBuilder.a, 0, fill, null, 0.0f);
        s1_2 fill2 = new s1_2(j0_2.d(4284067536L));
        // 32 is only the initial capacity. Each of the four node lists holds six entries: one f_2,
        // then alternating d_2 and s_2 nodes, then the shared close node.
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new e_2.f_2(5.0f, 5.0f));
        nodes.add(new e_2.d_2(11.667f));
        nodes.add(new e_2.s_2(6.667f));
        nodes.add(new e_2.d_2(5.0f));
        nodes.add(new e_2.s_2(5.0f));
        // A single e_2.b_2.c instance ends every node list and is reused, not created per list.
        e_2.b_2 close = e_2.b_2.c;
        nodes.add(close);
        c.a_2.b(builder, nodes, 0, fill2, null, 0.0f);
        s1_2 fill3 = new s1_2(j0_2.d(4284067536L));
        ArrayList nodes2 = new ArrayList<>(32);
        nodes2.add(new e_2.f_2(5.0f, 8.333f));
        nodes2.add(new e_2.d_2(8.334f));
        nodes2.add(new e_2.s_2(10.0f));
        nodes2.add(new e_2.d_2(5.0f));
        nodes2.add(new e_2.s_2(8.333f));
        nodes2.add(close);
        c.a_2.b(builder, nodes2, 0, fill3, null, 0.0f);
        s1_2 fill4 = new s1_2(j0_2.d(4284067536L));
        d_2 pathBuilder2 = new d_2();
        // This builder holds two groups, each ending with a(), and both go into one b call with
        // fill4.
        pathBuilder2.e(18.353f, 18.333f);
        pathBuilder2.c(5.481f);
        pathBuilder2.d(11.917f, 7.07f);
        pathBuilder2.d(18.353f, 18.333f);
        pathBuilder2.a();
        pathBuilder2.e(8.353f, 16.667f);
        pathBuilder2.c(15.481f);
        pathBuilder2.d(11.917f, 10.429f);
        pathBuilder2.d(8.353f, 16.667f);
        pathBuilder2.a();
        c.a_2.b(builder, pathBuilder2.a, 0, fill4, null, 0.0f);
        s1_2 fill5 = new s1_2(j0_2.d(4284067536L));
        ArrayList nodes3 = new ArrayList<>(32);
        nodes3.add(new e_2.f_2(11.25f, 12.5f));
        nodes3.add(new e_2.d_2(12.5f));
        nodes3.add(new e_2.s_2(14.167f));
        nodes3.add(new e_2.d_2(11.25f));
        nodes3.add(new e_2.s_2(12.5f));
        nodes3.add(close);
        c.a_2.b(builder, nodes3, 0, fill5, null, 0.0f);
        s1_2 fill6 = new s1_2(j0_2.d(4284067536L));
        ArrayList nodes4 = new ArrayList<>(32);
        nodes4.add(new e_2.f_2(11.25f, 14.583f));
        nodes4.add(new e_2.d_2(12.5f));
        nodes4.add(new e_2.s_2(15.833f));
        nodes4.add(new e_2.d_2(11.25f));
        nodes4.add(new e_2.s_2(14.583f));
        nodes4.add(close);
        c.a_2.b(builder, nodes4, 0, fill6, null, 0.0f);
        // Assigned only after all six b calls have been made on builder.
        value = builder.c();
        return value;
    }
}
