package androidx.compose.foundation.lazy.grid;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import app.announcement.ui.AnnouncementListKt;
import app.grid.header.GridPerpComposables;

import com.landaza.data.beans.AnnouncementItem;
import com.landaza.grid.perp.detail.GridAdvancedSections;
import com.landaza.grid.perp.detail.PerpGridEditAdvancedUi;
import com.landaza.grid.perp.detail.PerpGridOrderDetailCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments c and d and the original changed flags b (forced). Kind 7
 * is a header copy instead (see the three-argument constructor).
 */
public final class g_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public g_2(int changed, int kind, Object c, Object d) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    /** A callback over two captured values that is no composable's restart block (kind 7). */
    public g_2(int kind, Object c, Object d) {
        this(0, kind, c, d);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (a == 7) {
            // ktor's appendFiltered: copies the values of one header (name, values) that the filter
            // d (name, value) keeps into the builder c; a header with none kept is left out.
            String name = (String) composer;
            java.util.List<String> kept = new java.util.ArrayList<>();
            for (String value : (Iterable<String>) ignored) {
                if ((Boolean) ((Function2) d).invoke(name, value)) kept.add(value);
            }
            if (!kept.isEmpty()) ((io.ktor.util.StringValuesBuilder) c).appendAll(name, kept);
            return Unit.INSTANCE;
        }
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        switch (a) {
            case 2:
                androidx.navigation.compose.p_2.b((n0.e_2) c, (ComposableLambdaImpl) d, c2, flags);
                break;
            case 4:
                GridAdvancedSections.AdvancedDialog((PerpGridEditAdvancedUi) c, (PerpGridOrderDetailCallbacks) d, c2, flags);
                break;
            case 6:
                AnnouncementListKt.AnnouncementItemCard((AnnouncementItem) c, (Function1) d, c2, flags);
                break;
            default:
                GridPerpComposables.CoinIcon((String) c, (j_2) d, c2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
