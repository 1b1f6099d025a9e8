/*
 * Function0 that performs one of three actions for its fragment, chosen by mode. Mode 0 reloads
 * all open-order data. Mode 1 builds a PlaceOrderStrategy for the close-position location from the
 * fragment's order delegate and its position view model. Any other mode reports invalid partial
 * TP/SL parameters.
 */
package com.landaza.futures.position;

import androidx.fragment.app.Fragment;

import app.futures.order.PlaceOrderStrategy;
import app.futures.trade.FutureAccountViewModel;
import app.futures.trade.FuturesOrderConfirmViewModel;

import com.landaza.futures.common.viewmodel.IPlaceOrderStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionSupplier implements Function0 {
    public final int mode;

    public final Fragment fragment;

    public PositionSupplier(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((FutureTpSlOpenOrdersFragment) this.fragment).getOpenOrdersViewModel().refreshAll();
                return Unit.INSTANCE;
            case 1: {
                UmClosePositionFragment umClosePositionFragment = (UmClosePositionFragment) this.fragment;
                // Only this mode returns something other than Unit, and a new strategy is created
                // on each call.
                return new PlaceOrderStrategy(umClosePositionFragment.orderDelegate, umClosePositionFragment.positionViewModel.getValue(), IPlaceOrderStrategy.StrategyLocationType.CLOSE_POSITION);
            }
            default:
                ((UmPartialTpSlFragment) this.fragment).onParamsInvalid();
                return Unit.INSTANCE;
        }
    }
}
