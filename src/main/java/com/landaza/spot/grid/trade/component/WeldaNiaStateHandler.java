/*
 * Collects four callbacks for WeldaNiaPlaceOrderComponent, chosen by the type fixed at
 * construction. Type 0 records whether the trade state is initialized, and type 1 explains the
 * invested coins for the current investment mode. Type 2 stores the average price and refills both
 * price inputs from the component's limits. The default switches the form to single-coin
 * investment. Each branch casts its argument to a different type, so a handler must be given the
 * value its type expects.
 */
package com.landaza.spot.grid.trade.component;

import android.view.View;
import android.widget.TextView;

import com.landaza.data.beans.MarketPair;
import com.landaza.spot.framework.widget.TwoHintsEditText;
import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import spot.binding.OrderFormBinding;
import app.version.SpotAvgPricePo;
import lorvero.WeldaNiaUtils;

public final class WeldaNiaStateHandler implements Function1 {
    public final int type;
    public final WeldaNiaPlaceOrderComponent component;

    public WeldaNiaStateHandler(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, int type) {
        this.type = type;
        this.component = weldaNiaPlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
                // A null flag leaves initialized as it was, but onInitializedChanged is still
                // called.
                if (bool != null) {
                    weldaNiaPlaceOrderComponent.getTradeState().initialized = bool.booleanValue();
                }
                weldaNiaPlaceOrderComponent.onInitializedChanged();
                return Unit.INSTANCE;
            case 1:
                TextView textView = (TextView) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent2 = this.component;
                MarketPair value = weldaNiaPlaceOrderComponent2.getTradeState().pairLiveData.getValue();
                // With no market pair, both assets become empty strings, so the explanation text
                // is still built and shown.
                String baseAsset = value != null ? value.getBaseAsset() : null;
                if (baseAsset == null) {
                    baseAsset = "";
                }
                String quoteAsset = value != null ? value.getQuoteAsset() : null;
                String str = quoteAsset != null ? quoteAsset : "";
                // SINGLE gets the single-coin tips, formatted with the quote asset only. Every
                // other mode uses the both-coins tips, formatted with the assets in the order
                // shown, including a trade symbol string built from base and quote.
                switch (weldaNiaPlaceOrderComponent2.getTradeState().investmentMode) {
                    case SINGLE: {
                        String string3 = weldaNiaPlaceOrderComponent2.getContext().getString(com.landaza.spot.R.string.spot_grid_invest_coin_title);
                        String string4 = weldaNiaPlaceOrderComponent2.getContext().getString(com.landaza.spot.R.string.spot_grid_invest_coin_single_tips, str);
                        WeldaNiaUtils.showConfirmDialog(weldaNiaPlaceOrderComponent2.getContext(), string3, string4);
                        break;
                    }
                    default: {
                        String string = weldaNiaPlaceOrderComponent2.getContext().getString(com.landaza.spot.R.string.spot_grid_invest_coin_title);
                        String string2 = weldaNiaPlaceOrderComponent2.getContext().getString(com.landaza.spot.R.string.spot_grid_invest_coin_both_tips, baseAsset, str, weldaNiaPlaceOrderComponent2.getContext().getString(com.landaza.common.R.string.trade_symbol, baseAsset, str), str, baseAsset, baseAsset);
                        WeldaNiaUtils.showConfirmDialog(weldaNiaPlaceOrderComponent2.getContext(), string, string2);
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                SpotAvgPricePo spotAvgPrice = (SpotAvgPricePo) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent3 = this.component;
                // The average price is stored before the inputs are refilled, so getLowerLimit and
                // getUpperLimit are read after marketInfo has been set.
                weldaNiaPlaceOrderComponent3.getTradeState().marketInfo = spotAvgPrice;
                OrderFormBinding orderFormBinding = weldaNiaPlaceOrderComponent3.binding;
                // A missing binding passes null inputs to applyLowerPrice and applyUpperPrice.
                weldaNiaPlaceOrderComponent3.applyLowerPrice(orderFormBinding != null ? orderFormBinding.lowerPriceInput : null, weldaNiaPlaceOrderComponent3.getLowerLimit());
                OrderFormBinding orderFormBinding2 = weldaNiaPlaceOrderComponent3.binding;
                weldaNiaPlaceOrderComponent3.applyUpperPrice(orderFormBinding2 != null ? orderFormBinding2.upperPriceInput : null, weldaNiaPlaceOrderComponent3.getUpperLimit());
                return Unit.INSTANCE;
            default:
                TextView textView2 = (TextView) obj;
                WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent4 = this.component;
                // The base quantity row is hidden and its input cleared before SINGLE is applied,
                // so no earlier base amount stays in the field.
                View view = weldaNiaPlaceOrderComponent4.baseQtyLayout;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                TwoHintsEditText twoHintsEditText = weldaNiaPlaceOrderComponent4.baseQtyInput;
                if (twoHintsEditText != null) {
                    twoHintsEditText.clearInput();
                }
                // SINGLE is applied directly here, without going through the mode selection
                // dialog.
                weldaNiaPlaceOrderComponent4.applyInvestmentMode(WeldaNiaInvestmentMode.SINGLE);
                return Unit.INSTANCE;
        }
    }
}
