/*
 * Supplies the lazy-list item body for the logged-in tips area. It looks up a MarketListSource
 * through ServiceLookup and, if there is one, binds the current tip state, the caller's
 * onTipSelected and a DateSelectedHandler built over the view model.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.runtime.t3_2;

import com.landaza.portfolio.api.home.HomeTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import functions.TriFunction;
import app.markets.source.MarketListSource;
import app.markets.source.ServiceLookup;
import app.home.portfolio.HomePortfolioUiState;

public final class HomeTipsItem implements TriFunction {
    public final Function1<HomeTips, Unit> onTipSelected;
    public final HomeViewModel viewModel;
    public final t3_2<HomePortfolioUiState> tipState;

    public HomeTipsItem(Function1<? super HomeTips, Unit> onTipSelected, HomeViewModel viewModel,
            t3_2<HomePortfolioUiState> tipState) {
        // This is an unchecked cast from the wildcard Function1 to Function1<HomeTips, Unit>. The
        // callback is only passed on to bindCallbacks.
        this.onTipSelected = (Function1<HomeTips, Unit>) onTipSelected;
        this.viewModel = viewModel;
        this.tipState = tipState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.g_2 item = (androidx.compose.foundation.lazy.g_2) scopeArg;
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            // A null service leaves this item empty. getService is called again on every run of
            // the body, so a later run can bind once a service is returned.
            MarketListSource service = ServiceLookup.getService();
            if (service != null) {
                // tipState is read on every run, so a new HomePortfolioUiState reaches
                // bindCallbacks on the next run.
                HomePortfolioUiState value = tipState.getValue();
                composer.L(437272816);
                HomeViewModel viewModel = this.viewModel;
                boolean changed = composer.y(viewModel);
                Object remembered = composer.w();
                // The DateSelectedHandler captures only the view model and is reused until
                // composer.y(viewModel) returns true. onTipSelected is passed straight through
                // without being stored.
                if (changed || remembered == androidx.compose.runtime.k_2.a_2.a) {
                    remembered = new DateSelectedHandler(viewModel);
                    composer.p(remembered);
                }
                Function1 onDateSelected = (Function1) remembered;
                composer.F();
                service.bindCallbacks(value, onTipSelected, onDateSelected, composer);
            }
        }
        return Unit.INSTANCE;
    }
}
