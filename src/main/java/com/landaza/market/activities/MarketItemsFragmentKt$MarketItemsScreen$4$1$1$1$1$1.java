package com.landaza.market.activities;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The market page's launched effect keyed on its loading flag: while a refresh is in progress the
 * page's market data is fetched again (refreshIfLoading).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MarketItemsFragmentKt$MarketItemsScreen$4$1$1$1$1$1
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final int selectedTab;
    private final MarketListViewModel viewModel;
    private final MutableState loadingState;

    public MarketItemsFragmentKt$MarketItemsScreen$4$1$1$1$1$1(int selectedTab, MarketListViewModel viewModel,
            MutableState loadingState, Continuation<? super Unit> completion) {
        this.selectedTab = selectedTab;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(CoroutineScope effectScope, Continuation<? super Unit> continuation) {
        RefreshIfLoadingKt.refreshIfLoading(selectedTab, viewModel, loadingState);
        return Unit.INSTANCE;
    }
}
