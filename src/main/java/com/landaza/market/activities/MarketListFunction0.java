/*
 * Holds two sort callbacks on one view model: kind 0 sorts a futures list by "chg", and any other
 * kind sorts a shield list by "vol". The field is typed BaseViewModel and is cast per kind.
 */
package com.landaza.market.activities;

import com.landaza.util.model.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarketListFunction0 implements Function0 {
    public final int kind;
    public final BaseViewModel viewModel;

    public MarketListFunction0(BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((FuturesMarketListViewModel) viewModel).sortData("chg");
                return Unit.INSTANCE;
            default:
                ((ShieldMarketListViewModel) viewModel).sort("vol");
                return Unit.INSTANCE;
        }
    }
}
