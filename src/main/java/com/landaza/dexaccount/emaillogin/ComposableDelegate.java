/*
 * One Function2 class serves three composable calls, chosen by $$operationId. Id 0 renders
 * EmailLoginScreenKt2.PoweredByFooter with a modifier, 1 renders PairStateContent.renderShimmer
 * with a modifier, and any other id renders ShareCardKt.PriceRange with a PerpGridShareUiState.
 * Each branch casts $target to the type its callee needs and passes $flags | 1 through
 * com.google.firebase.b_2.p.
 */
package com.landaza.dexaccount.emaillogin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.j_2;

import com.landaza.grid.perp.share.PerpGridShareUiState;
import com.landaza.grid.perp.share.ShareCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.futures.ui.PairStateContent;

public final class ComposableDelegate implements Function2 {
    public final /* synthetic */ int $$operationId;
    public final int $flags;
    public final /* synthetic */ Object $target;

    /**
     * Argument order differs from field order: i becomes $flags, i2 the operation id, obj the
     * target.
     */
    public /* synthetic */ ComposableDelegate(int i, int i2, Object obj) {
        this.$$operationId = i2;
        this.$target = obj;
        this.$flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the second argument to Number but ignores its value. $flags always
        // gets its lowest bit set before being passed on, so flags 4 gives 5.
        switch (this.$$operationId) {
            case 0:
                j_2 modifier = (j_2) this.$target;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                EmailLoginScreenKt2.PoweredByFooter(modifier, (androidx.compose.runtime.k_2) composer, com.google.firebase.b_2.p(this.$flags | 1));
                return Unit.INSTANCE;
            case 1:
                j_2 modifier2 = (j_2) this.$target;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PairStateContent.renderShimmer(modifier2, composer2, com.google.firebase.b_2.p(this.$flags | 1));
                return Unit.INSTANCE;
            // A $target of the wrong type for the chosen id fails here with ClassCastException,
            // before the callee runs.
            default:
                PerpGridShareUiState ui = (PerpGridShareUiState) this.$target;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ShareCardKt.PriceRange(ui, composer3, com.google.firebase.b_2.p(this.$flags | 1));
                return Unit.INSTANCE;
        }
    }
}
