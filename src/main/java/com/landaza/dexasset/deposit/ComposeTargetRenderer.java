/*
 * Uses one Function2 type for five composable calls, chosen by kind, each taking a single target
 * plus the Composer supplied at invoke time. The three-argument constructor lets the caller pick
 * any kind. The two-argument constructor always builds kind 3, the NoticeContainer wrapper around
 * a ComposableLambdaImpl. As in the other renderers, the last argument of each call is
 * b_2.p(changed | 1). The Integer argument is checked for type and not otherwise used.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.firebase.b_2;
import com.landaza.dexasset.deposit.model.DexDepositAsset;
import com.landaza.grid.perp.trade.PerpGridTradeScreenKt;
import com.landaza.grid.perp.trade.PerpGridTradeViewModel;
import com.landaza.ui.components.AsterSliderKt;
import com.landaza.ui.components.AsterSliderState;
import com.landaza.ui.components.NoticesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTargetRenderer implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    public ComposeTargetRenderer(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    /**
     * kind is fixed at 3 here, which makes this constructor the typed entry point for the
     * NoticeContainer branch.
     */
    public ComposeTargetRenderer(ComposableLambdaImpl target, int changed) {
        this.kind = 3;
        this.target = target;
        this.changed = changed;
    }

    // Dispatches on kind to one of several merged restart lambdas
    @Override
    public final Object invoke(Object p1, Object p2) {
        // kinds 0 to 3 are listed explicitly. Any other value, including 4 or a negative number,
        // goes to default, which needs a Function0 target.
        switch (kind) {
            case 0:
                {
                    DexDepositAsset asset = (DexDepositAsset) this.target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // This is the same DepositApyBadge call as kind 0 of ComposeRouteRenderer.
                    DepositAssetComposablesKt.DepositApyBadge(asset, composer, b_2.p(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PerpGridTradeViewModel viewModel = (PerpGridTradeViewModel) this.target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // Kind 1 expects the target to be a PerpGridTradeViewModel.
                    PerpGridTradeScreenKt.PerpGridPlaceOrderEffects(viewModel, composer, b_2.p(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    AsterSliderState sliderState = (AsterSliderState) this.target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Like SliderValueLabel, this callee needs the composer cast to
                    // androidx.compose.runtime.k_2.
                    AsterSliderKt.SliderTickLabels(sliderState, (androidx.compose.runtime.k_2) composer, b_2.p(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The content lambda stored by the two-argument constructor is passed straight
                    // through to NoticeContainer.
                    NoticesKt.NoticeContainer(content, composer, b_2.p(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onClick = (Function0) this.target;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The Function0 is handed to e_2.a with the same flag pattern as the other
                    // branches.
                    com.valtatix.appkit.ui.components.internal.e_2.a(onClick, composer, b_2.p(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
