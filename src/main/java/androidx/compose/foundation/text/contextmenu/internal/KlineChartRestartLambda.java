package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.grid.perp.trade.kline.KlineFragmentHost;
import com.landaza.grid.perp.trade.kline.PerpGridKlineParams;
import com.landaza.grid.perp.trade.kline.PerpGridKlineSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable with three captured arguments: invoked with (composer, ignored),
 * it calls the composable chosen by a again with c, d, e and the original changed flags b (forced).
 */
public final class KlineChartRestartLambda implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;

    public KlineChartRestartLambda(int changed, int kind, Object c, Object d, Object e) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PerpGridKlineSectionKt.PerpGridKlineChart((KlineFragmentHost) c, (PerpGridKlineParams) d, (j_2) e, (k_2) composer,
                com.google.firebase.b_2.p(b | 1));
        return Unit.INSTANCE;
    }
}
