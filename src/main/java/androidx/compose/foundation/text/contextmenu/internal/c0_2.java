/*
 * Acts as a composable callback that re-invokes one of seven composables with the two objects it
 * captured, chosen by a case id. Most cases rebuild their change flags as b_2.p(b | 1) from the
 * stored value. Case 4 instead passes b_2.p(1) and the stored value as a defaults mask. The
 * generic constructor accepts any case id, so callers must pair each id with arguments of the
 * types that case casts to.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;

import com.landaza.dexaccount.conncet.step.SelectChainScreenKt;
import com.landaza.dexasset.withdraw.compose.WithdrawScreenKt;
import com.landaza.grid.perp.detail.tab.OrderDetailComposables;
import com.landaza.market.activities.favorite.AsterFavoriteRecommendFragmentKt;
import com.landaza.market.activities.favorite.MarketFavoritesViewModel;
import com.valtatix.appkit.ui.routes.account.chain_redirect.ChainSwitchRedirectKt;

import app.grid.trend.PerpGridMetricSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.settings.FuturesSettingsMenu;

public final class c0_2 implements Function2 {
    public final int a;
    public final Object c;
    public final Object d;
    /**
     * Holds the change flags for most cases, but the defaults mask when the view-model constructor
     * built the object.
     */
    public final int b;

    /**
     * first is stored in c and second in d; each case casts them to the parameter types of its
     * target composable.
     */
    public c0_2(int flags, int caseId, Object first, Object second) {
        this.a = caseId;
        this.c = first;
        this.d = second;
        this.b = flags;
    }

    /**
     * Stores the view model in d and the modifier in c, the reverse of the generic first/second
     * order, to match how case 4 reads them back.
     */
    public c0_2(MarketFavoritesViewModel marketFavoritesViewModel, androidx.compose.ui.j_2 modifier, int changed, int defaults) {
        this.a = 4;
        this.d = marketFavoritesViewModel;
        this.c = modifier;
        this.b = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                k_2 composer = (k_2) obj;
                ((Number) obj2).intValue();
                // OR-ing with 1 sets the lowest bit before conversion, so stored flags 6 become 7
                // and flags 7 stay 7.
                int changedFlags = com.google.firebase.b_2.p(this.b | 1);
                e0_2.a((androidx.compose.ui.j_2) this.c, (ComposableLambdaImpl) this.d, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                k_2 composer2 = (k_2) obj;
                ((Number) obj2).intValue();
                SelectChainScreenKt.ChainTitleText((String) this.c, (String) this.d, composer2, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
            case 2:
                k_2 composer3 = (k_2) obj;
                ((Number) obj2).intValue();
                WithdrawScreenKt.LanviraSessionExpiredDialog((Function0) this.c, (Function0) this.d, composer3, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
            case 3:
                k_2 composer4 = (k_2) obj;
                ((Number) obj2).intValue();
                OrderDetailComposables.MetricLabel((PerpGridMetricSpec) this.c, (Function1) this.d, composer4, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
            case 4:
                k_2 composer5 = (k_2) obj;
                ((Number) obj2).intValue();
                // Here the stored value is the defaults mask, passed as a separate last argument
                // after the fixed change flags b_2.p(1).
                AsterFavoriteRecommendFragmentKt.AsterFavoriteRecommendScreen((MarketFavoritesViewModel) this.d, (androidx.compose.ui.j_2) this.c, composer5, com.google.firebase.b_2.p(1), this.b);
                return Unit.INSTANCE;
            case 5:
                k_2 composer6 = (k_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = com.google.firebase.b_2.p(this.b | 1);
                ChainSwitchRedirectKt.a((com.valtatix.appkit.client.Modal.Model.c) this.c, (com.valtatix.appkit.ui.routes.account.chain_redirect.a_2) this.d, composer6, changedFlags2);
                return Unit.INSTANCE;
            // Case 6, and any other unmatched id, arrives here and expects c to be a String and d
            // a Function0.
            default:
                k_2 composer7 = (k_2) obj;
                ((Number) obj2).intValue();
                FuturesSettingsMenu.FuturesMenuSection((String) this.c, (Function0) this.d, composer7, com.google.firebase.b_2.p(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
