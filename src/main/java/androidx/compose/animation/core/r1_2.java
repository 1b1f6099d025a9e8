package androidx.compose.animation.core;

import androidx.compose.runtime.k_2;

import com.landaza.grid.perp.marketplace.PerpGridMarketplaceCardSpec;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceSectionKt2;

import deposit.DepositComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments c and d and the original changed flags b (forced).
 */
public final class r1_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public r1_2(int changed, int kind, Object c, Object d) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        if (a == 2) {
            PerpGridMarketplaceSectionKt2.MarketplaceItemCard((PerpGridMarketplaceCardSpec) c, (Function1) d, c2, flags);
        } else {
            DepositComposablesKt.LabeledItemList((List) c, (Function0) d, c2, flags);
        }
        return Unit.INSTANCE;
    }
}
