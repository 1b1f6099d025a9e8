package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.futures.ui.FutureComponents;

import com.landaza.compose.components.common.ItemGridDialog;
import com.landaza.compose.components.common.MenuItem2;

import com.landaza.portfolio.elmerio.components.ElmeRioKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments c and d and the original changed flags b (forced).
 */
public final class t0_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public t0_2(Object c, Object d, int changed, int kind) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    /** ItemGridDialog's restart blocks name the flags and the kind first. */
    public t0_2(int changed, int kind, Object c, Object d) {
        this(c, d, changed, kind);
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        if (a == 8) {
            ElmeRioKt.PnlMonthGrid((List) c, (j_2) d, c2, flags);
        } else if (a == 1) {
            ItemGridDialog.GridCell((MenuItem2) c, (Function0) d, c2, flags);
        } else {
            FutureComponents.titleText((String) c, (Modifier) d, c2, flags);
        }
        return Unit.INSTANCE;
    }
}
