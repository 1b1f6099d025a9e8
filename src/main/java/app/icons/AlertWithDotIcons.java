/*
 * Builds the "AlertWithDot" image once, caches it in a static field and returns the cached
 * instance on later calls. It adds three parts to the builder in order, each through its own
 * c.a_2.b call. The first two parts use s1_2 fills made from the same number, and the last uses a
 * fill made from a different one. builder.c() then produces the value that is stored.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlertWithDotIcons {

    /**
     * Null until the first call. Resetting it to null makes the getter rebuild the image on its
     * next call.
     */
    @Nullable
    public static c alertWithDotCache;

    @NotNull
    public static final c getAlertWithDot() {
        c cached = alertWithDotCache;
        if (cached != null) {
            return cached;
        }

        float size;
        c.a_2 builder = new c.a_2("AlertWithDot", size = 24, size, 24.0f, 24.0f, 0L, 0, false, 224);
        s1_2 fill = new s1_2(j0_2.d(4294967295L));
        EmptyList emptyPath = k_2.a;
        // The first part is a list of e_2 entries that starts at (10, 18) and uses x values from 8
        // to 16, centred on x = 12, reaching y 20 and y 22.
        ArrayList list = new ArrayList<>(32);
        list.add(new e_2.f_2(10.0f, 18.0f));
        list.add(new e_2.c(10.0f, 19.1046f, 10.8954f, 20.0f, 12.0f, 20.0f));
        list.add(new e_2.c(13.1046f, 20.0f, 14.0f, 19.1046f, 14.0f, 18.0f));
        list.add(new e_2.d_2(16.0f));
        list.add(new e_2.c(16.0f, 20.2091f, 14.2091f, 22.0f, 12.0f, 22.0f));
        list.add(new e_2.c(9.79086f, 22.0f, 8.0f, 20.2091f, 8.0f, 18.0f));
        list.add(new e_2.d_2(10.0f));
        // This single e_2.b_2.c instance ends both this list and dotList, so the two lists share
        // it.
        e_2.b_2 close = e_2.b_2.c;
        list.add(close);
        c.a_2.b(builder, list, 0, fill, null, 0.0f);
        s1_2 outlineFill = new s1_2(j0_2.d(4294967295L));
        // The second part is one path that starts at (12, 2) and whose last call ends at (12, 2)
        // again. Its x values stay between 3 and 21.
        d_2 path = x_2.f(12.0f, 2.0f);
        path.b(12.9453f, 2.0f, 13.846f, 2.18019f, 14.666f, 2.50586f);
        path.b(14.3362f, 3.07765f, 14.1163f, 3.72058f, 14.0352f, 4.40625f);
        path.b(13.4232f, 4.14736f, 12.7369f, 4.0f, 12.0f, 4.0f);
        path.b(9.19431f, 4.0f, 7.11719f, 6.12089f, 7.11719f, 8.5f);
        path.f(12.1553f);
        path.d(5.0f, 14.1543f);
        path.f(15.0f);
        path.c(19.0f);
        path.f(14.1543f);
        path.d(16.8828f, 12.1553f);
        path.f(9.5293f);
        path.b(17.4926f, 9.81482f, 18.1689f, 9.97968f, 18.8828f, 9.99609f);
        path.f(11.293f);
        path.d(21.0f, 13.293f);
        path.f(17.0f);
        path.c(3.0f);
        path.f(13.293f);
        path.d(5.11719f, 11.293f);
        path.f(8.5f);
        path.b(5.11719f, 4.91015f, 8.19898f, 2.0f, 12.0f, 2.0f);
        path.a();
        c.a_2.b(builder, path.a, 0, outlineFill, null, 0.0f);
        s1_2 dotFill = new s1_2(j0_2.d(4294236603L));
        ArrayList dotList = new ArrayList<>(32);
        // The third part starts at (16, 4.99994). Its two e_2.j_2 entries are identical except for
        // 6.0f and -6.0f, values that cancel each other out.
        dotList.add(new e_2.f_2(16.0f, 4.99994f));
        dotList.add(new e_2.j_2(3.0f, 3.0f, 0.0f, false, false, 6.0f, 0.0f));
        dotList.add(new e_2.j_2(3.0f, 3.0f, 0.0f, false, false, -6.0f, 0.0f));
        dotList.add(close);
        c.a_2.b(builder, dotList, 0, dotFill, null, 0.0f);
        return alertWithDotCache = builder.c();
    }
}
