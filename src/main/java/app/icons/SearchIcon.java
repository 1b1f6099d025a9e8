/*
 * Lazily builds the Search value of type c from two shapes. Each shape is added with its own s1_2
 * fill of one color constant, and the result is cached in the unannotated static field.
 */
package app.icons;

import androidx.appcompat.widget.x_2;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.graphics.vector.d_2;
import androidx.compose.ui.graphics.vector.e_2;
import androidx.compose.ui.graphics.vector.k_2;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class SearchIcon {

    public static androidx.compose.ui.graphics.vector.c value;

    public static final androidx.compose.ui.graphics.vector.c getSearchIcon() {
        androidx.compose.ui.graphics.vector.c cached = value;
        if (cached != null) {
            return cached;
        }
        c.a_2 builder = new c.a_2("Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        s1_2 fill = new s1_2(j0_2.d(4294967295L));
        EmptyList emptyPath = k_2.a;
        // The first path starts from a d_2 returned by x_2.f(18.0346f, 11.0195f) instead of new
        // d_2(). Its final b call ends at that same point before a().
        d_2 pathBuilder = x_2.f(18.0346f, 11.0195f);
        pathBuilder.b(18.0346f, 7.14511f, 14.8938f, 4.00432f, 11.0195f, 4.00432f);
        pathBuilder.b(7.14511f, 4.00432f, 4.00432f, 7.14511f, 4.00432f, 11.0195f);
        pathBuilder.b(4.00432f, 14.8938f, 7.14511f, 18.0346f, 11.0195f, 18.0346f);
        pathBuilder.f(20.0389f);
        pathBuilder.b(6.03815f, 20.0389f, 2.0f, 16.0008f, 2.0f, 11.0195f);
        pathBuilder.b(2.0f, 6.03815f, 6.03815f, 2.0f, 11.0195f, 2.0f);
        pathBuilder.b(16.0008f, 2.0f, 20.0389f, 6.03815f, 20.0389f, 11.0195f);
        pathBuilder.b(20.0389f, 16.0008f, 16.0008f, 20.0389f, 11.0195f, 20.0389f);
        pathBuilder.f(18.0346f);
        pathBuilder.b(14.8938f, 18.0346f, 18.0346f, 14.8938f, 18.0346f, 11.0195f);
        pathBuilder.a();
        c.a_2.b(builder, pathBuilder.a, 0, fill, null, 0.0f);
        s1_2 fill2 = new s1_2(j0_2.d(4294967295L));
        ArrayList nodes = new ArrayList<>(32);
        // The second shape is an f_2 start node, four e_3 nodes and the shared e_2.b_2.c. The last
        // e_3 repeats the start coordinates (16.3309, 17.7482).
        nodes.add(new e_2.f_2(16.3309f, 17.7482f));
        nodes.add(new e_2.e_3(17.7482f, 16.3309f));
        nodes.add(new e_2.e_3(22.0f, 20.5827f));
        nodes.add(new e_2.e_3(20.5827f, 22.0f));
        nodes.add(new e_2.e_3(16.3309f, 17.7482f));
        nodes.add(e_2.b_2.c);
        c.a_2.b(builder, nodes, 0, fill2, null, 0.0f);
        // Stored before returning, so any later call passes the null check and reuses this object.
        value = builder.c();
        return value;
    }
}
