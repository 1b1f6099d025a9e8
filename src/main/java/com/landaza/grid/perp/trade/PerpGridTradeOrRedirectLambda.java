/*
 * One Function2 class serves two unrelated screens, chosen by the variant that each constructor
 * fixes. invoke takes a Composer and a boxed Integer, calls that screen's composable and returns
 * Unit. The fields are typed Object because each one holds a different type per variant, and
 * invoke casts them back in the order its constructor stored them.
 */
package com.landaza.grid.perp.trade;

import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.kline.KlineFragmentHost;
import com.valtatix.android.internal.common.modal.data.model.Wallet;
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab;
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;
import com.valtatix.appkit.ui.routes.connect.redirect.b_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lambda class: variant 0 recomposes the trade screen, variant 1 the wallet redirect screen.
public final class PerpGridTradeOrRedirectLambda implements Function2 {
    /**
     * This is set only by the constructors, to 0 or 1, and invoke sends any value other than 0
     * down the redirect path.
     */
    public final int variant;
    public final int $$changed;
    /**
     * Field names fit neither variant closely: $tradeViewModel holds a PerpGridShareViewModel in
     * variant 0 and a Wallet in variant 1, and $modifier holds a Modifier or a Function0.
     */
    public final Object $accountViewModel;
    public final Object $klineState;
    public final Object $marginViewModel;
    public final Object $modifier;
    public final Function0<Unit> $onDismiss;
    public final Object $tradeViewModel;
    public final Object $typeFilterOptions;
    public final Object $viewModel;

    public PerpGridTradeOrRedirectLambda(PerpGridTradeViewModel perpGridTradeViewModel, PerpGridAccountViewModel perpGridAccountViewModel, PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel, PerpGridShareViewModel perpGridShareViewModel, PerpGridMarketplaceViewModel perpGridMarketplaceViewModel, KlineFragmentHost kLineViewModel, int i, Function0 function0, Modifier modifier, int i2) {
        this.variant = 0;
        this.$viewModel = perpGridTradeViewModel;
        this.$accountViewModel = perpGridAccountViewModel;
        this.$marginViewModel = perpGridAdjustMarginViewModel;
        this.$tradeViewModel = perpGridShareViewModel;
        this.$typeFilterOptions = perpGridMarketplaceViewModel;
        this.$klineState = kLineViewModel;
        // $$changed is handed to PerpGridTradeScreen as its own int argument, apart from the flags
        // that invoke computes.
        this.$$changed = i;
        this.$onDismiss = function0;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int updatedChanged;
                // the trade screen is always recomposed with the default changed flags
                updatedChanged = com.google.firebase.b_2.p(1);
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The casts trust the constructor's field mapping, so swapping two assignments
                // there fails with ClassCastException when this runs.
                PerpGridTradeScreenKt.PerpGridTradeScreen((PerpGridTradeViewModel) this.$viewModel, (PerpGridAccountViewModel) this.$accountViewModel, (PerpGridAdjustMarginViewModel) this.$marginViewModel, (PerpGridShareViewModel) this.$tradeViewModel, (PerpGridMarketplaceViewModel) this.$typeFilterOptions, (KlineFragmentHost) this.$klineState, this.$$changed, this.$onDismiss, (Modifier) this.$modifier, composer, updatedChanged, 0);
                return Unit.INSTANCE;
            default:
                // Unlike variant 0, this path folds its captured $$changed into the flags after
                // setting bit 0: a captured 6 reaches com.google.firebase.b_2.p as 7.
                updatedChanged = com.google.firebase.b_2.p(this.$$changed | 1);
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // $onDismiss is the fifth argument here, and $typeFilterOptions, $klineState and
                // $modifier are cast to Function0 callbacks for this variant.
                RedirectWalletScreenKt.i((b_2) this.$viewModel, (PlatformTab) this.$accountViewModel, (Function1) this.$marginViewModel, (Wallet) this.$tradeViewModel, this.$onDismiss, (Function0) this.$typeFilterOptions, (Function0) this.$klineState, (Function0) this.$modifier, composer2, updatedChanged);
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int becomes $$changed, which only invoke's redirect branch reads for this
     * variant.
     */
    public PerpGridTradeOrRedirectLambda(b_2 b_2Var, PlatformTab platformTab, Function1 function1, Wallet wallet, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.variant = 1;
        this.$viewModel = b_2Var;
        this.$accountViewModel = platformTab;
        this.$marginViewModel = function1;
        this.$tradeViewModel = wallet;
        this.$onDismiss = function0;
        this.$typeFilterOptions = function02;
        this.$klineState = function03;
        this.$modifier = function04;
        this.$$changed = i;
    }
}
