/*
 * Supplies the composable content of the perp grid container fragment. Each time it renders, it
 * reads the shared view model's count through Compose state. It then gathers the fragment's trade,
 * account, margin, share and marketplace view models and its kline host, and draws
 * PerpGridTradeScreen with them. A callback that opens the fragment's symbol picker is stored in
 * the composition and passed to the screen, and it is rebuilt only when the fragment argument
 * changes.
 */
package com.landaza.grid.perp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.viewmodel.counter.CounterViewModel;

import com.landaza.grid.perp.account.PerpGridAccountViewModel;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.PerpGridTradeScreenKt;
import com.landaza.grid.perp.trade.PerpGridTradeViewModel;
import com.landaza.grid.perp.trade.kline.KlineFragmentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class PerpGridContentRenderer implements Function2 {
    public final PerpGridContainerFragment fragment;

    public PerpGridContentRenderer(PerpGridContainerFragment perpGridContainerFragment) {
        this.fragment = perpGridContainerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when the composer allows it and nothing changed.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            PerpGridContainerFragment perpGridContainerFragment = this.fragment;
            State countState = androidx.lifecycle.compose.a_2.b(perpGridContainerFragment.getSharedViewModel().getCount(), composer, 0);
            PerpGridTradeViewModel tradeViewModel = perpGridContainerFragment.getTradeViewModel();
            PerpGridAccountViewModel accountViewModel = perpGridContainerFragment.getAccountViewModel();
            PerpGridAdjustMarginViewModel adjustMarginViewModel = perpGridContainerFragment.getAdjustMarginViewModel();
            PerpGridShareViewModel shareViewModel = perpGridContainerFragment.getShareViewModel();
            PerpGridMarketplaceViewModel marketplaceViewModel = perpGridContainerFragment.getMarketplaceViewModel();
            KlineFragmentHost klineController = perpGridContainerFragment.getKlineController();
            // The count is unboxed from the state's current value each time this branch runs, so
            // the screen gets the latest shared count.
            int count = ((Number) countState.getValue()).intValue();
            composer.L(1836154346);
            // Remember the callback per fragment instance.
            boolean changed = composer.y(perpGridContainerFragment);
            Object remembered = composer.w();
            // A new lambda is built and stored only when composer.y reports a change for the
            // fragment or the slot still holds Composer.Companion.a; otherwise the stored lambda
            // is reused.
            if (changed || remembered == Composer.Companion.a) {
                remembered = (Function0<Unit>) () -> {
                    perpGridContainerFragment.showSymbolPicker();
                    return Unit.INSTANCE;
                };
                composer.p(remembered);
            }
            Object openInviteShare = remembered;
            composer.F();
            // The remembered symbol-picker callback is the action passed to the screen, after the
            // count read from state above.
            PerpGridTradeScreenKt.PerpGridTradeScreen(tradeViewModel, accountViewModel, adjustMarginViewModel, shareViewModel, marketplaceViewModel, klineController, count, (Function0) openInviteShare, null, composer, 0, 256);
        }
        return Unit.INSTANCE;
    }
}
