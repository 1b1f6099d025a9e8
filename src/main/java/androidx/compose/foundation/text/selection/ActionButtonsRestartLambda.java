package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.k_2;

import com.landaza.grid.perp.marketplace.PerpGridMarketplaceSectionKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments and the original changed flags b (forced).
 */
public final class ActionButtonsRestartLambda implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;
    public final boolean e;

    public ActionButtonsRestartLambda(int changed, int kind, Object c, Object d, boolean e) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PerpGridMarketplaceSectionKt2.ActionButtons(e, (Function0) c, (Function0) d, (k_2) composer, com.google.firebase.b_2.p(b | 1));
        return Unit.INSTANCE;
    }
}
