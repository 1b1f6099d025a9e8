/*
 * Serves as one restart callback for several composables. Each instance stores a tag and three
 * arguments, and invoke calls the composable picked by the tag with those arguments and the
 * Composer it receives, then returns Unit. MarketItemList, for example, stores tag 0 with its
 * title, list and click handler, and case 0 passes them back in that order.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import auth.AuthenticatorState;

import com.landaza.data.beans.MarketItemViewData;
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel;
import com.landaza.dexaccount.conncet.step.StepConnectWithWalletScreenKt;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceSectionKt;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel;
import com.landaza.growth.points.EpochItem;
import com.landaza.growth.points.PointsKt;
import com.landaza.market.activities.search.MarketsSearchScreenKt;
import com.valtatix.android.internal.common.modal.data.model.Wallet;
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.phase3.Phase3PersonRh;

/**
 * Restart lambda that re-invokes the composable selected by {@code tag}.
 */
public final class DelegatingComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 4 each name one composable, and any other value
     * falls through to RedirectWalletScreenKt.l.
     */
    public final int tag;
    /**
     * The types of first, second and third depend on tag and are enforced only by the casts in
     * invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DelegatingComposableLambda(int i, int tag, Object first, Object second, Object third) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always uses tag 4 and stores the list in second and the Function1 in first, which is the
     * order case 4 reads them back for SearchHistory.
     */
    public DelegatingComposableLambda(List list, Function1 function1, Function0 function0, int i) {
        this.tag = 4;
        this.second = list;
        this.first = function1;
        this.third = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MarketItemListKt.MarketItemList((String) this.first, (List) this.second, (Function2<? super Integer, ? super MarketItemViewData, Unit>) this.third, composer, com.google.firebase.b_2.p(1));
                break;
            case 1:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                StepConnectWithWalletScreenKt.StepConnectWithWalletScreen((AuthenticatorState) this.first, (DexAccountViewModel) this.second, (Function0) this.third, $composer, com.google.firebase.b_2.p(1));
                break;
            case 2:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // This is the only target that also gets a trailing 0 after the b_2.p value.
                PerpGridMarketplaceSectionKt.PerpGridMarketplaceSection((PerpGridMarketplaceViewModel) this.first, (Function1) this.second, (Modifier) this.third, $composer2, com.google.firebase.b_2.p(1), 0);
                break;
            case 3:
                Composer $composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                PointsKt.PointsContent((Phase3PersonRh) this.first, (EpochItem) this.second, (Function0) this.third, $composer3, com.google.firebase.b_2.p(1));
                break;
            case 4:
                Composer $composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Every other case passes com.google.firebase.b_2.p(1), and this one passes
                // b_2.p(385).
                MarketsSearchScreenKt.SearchHistory((List) this.second, (Function1) this.first, (Function0) this.third, $composer4, com.google.firebase.b_2.p(385));
                break;
            default:
                Composer $composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                RedirectWalletScreenKt.l((com.valtatix.appkit.ui.routes.connect.redirect.b_2) this.first, (Wallet) this.second, (Function0) this.third, $composer6, com.google.firebase.b_2.p(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
