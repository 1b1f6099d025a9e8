package androidx.compose.foundation.text;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.finance.bean.TypeOptionItem;
import com.landaza.grid.perp.trade.kline.PerpGridKlineSectionKt;
import com.landaza.portfolio.elmerio.components.PnlViewModePicker;
import com.landaza.portfolio.elmerio.model.PnlViewMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable with three captured arguments: invoked with (composer, ignored),
 * it calls the composable chosen by a again with c, d, e and the original changed flags b (forced).
 */
public final class c4_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public c4_2(Object c, Object d, Object e, int changed, int kind) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        if (a == 1) {
            PerpGridKlineSectionKt.TypeOptionDropdown((TypeOptionItem) c, (Function1) d, (Function0) e, c2, flags);
        } else {
            PnlViewModePicker.ViewModePicker((PnlViewMode) c, (Function1) d, (j_2) e, c2, flags);
        }
        return Unit.INSTANCE;
    }
}
