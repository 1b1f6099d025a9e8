package androidx.compose.foundation.text.contextmenu.provider;

import androidx.compose.runtime.k_2;

import com.landaza.grid.perp.detail.OrderDetailContent;
import com.landaza.grid.perp.detail.PerpGridDetailTab;
import com.landaza.grid.perp.detail.PerpGridOrderDetailUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable again
 * with the captured arguments and the original changed flags (forced). Kind 1 is the grid order
 * detail's tab row (OrderDetailContent.TabRow).
 */
public final class TabRowRestartLambda implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public TabRowRestartLambda(Object c, Object d, Object e, Object f, int changed, int kind) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        OrderDetailContent.TabRow((List) c, (PerpGridDetailTab) d, (PerpGridOrderDetailUi) e, (Function1) f,
                (k_2) composer, com.google.firebase.b_2.p(b | 1));
        return Unit.INSTANCE;
    }
}
