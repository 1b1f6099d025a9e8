/*
 * Turns the seven string fields from the order form into a SpotOrderRequest. The request combines
 * those fields with the spot view model's trade events, two live values and the vertical view's
 * total price. It is logged as a spot_order_placed event and then published through the mutable
 * live data returned for depthLiveData. If that live data is null the request is not published,
 * though the event has already been logged.
 */
package com.landaza.spot.classic.trade.component;

import androidx.lifecycle.MutableLiveData;

import functions.SessionMetaData;

import app.trade.kline.TradeKlineViewModel;

import com.landaza.base.track.AppEventTracker;
import com.landaza.finance.bean.SpotOrderRequest;
import com.landaza.growth.points.OrderTrackerFunction;
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView;

import kotlin.Unit;

public final class SpotOrderSubmitter implements SessionMetaData {
    public final SpotPlaceOrderComponent owner;

    public SpotOrderSubmitter(SpotPlaceOrderComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        String ocoLimitPrice = (String) arg1;

        String stopPrice = (String) arg2;

        String price = (String) arg3;

        String amount = (String) arg4;

        String percentString = (String) arg5;

        String tif = (String) arg6;

        String marketType = (String) arg7;
        int tradeSide = this.owner.getSpotViewModel().tradeEvents.getLeverage();
        // getClass on tradeEvents throws NullPointerException when it is null, before any request
        // is built.
        this.owner.getSpotViewModel().tradeEvents.getClass();
        SpotOrderRequest request = new SpotOrderRequest();

        request.setSymbol(this.owner.getSpotViewModel().tradeEvents.symbol);
        request.setTradeSide(tradeSide);
        request.setOcoLimitPrice(ocoLimitPrice);
        request.setStopPrice(stopPrice);
        request.setPrice(price);
        request.setAmount(amount);
        request.setPlaceOrderType(this.owner.getSpotViewModel().tradeEvents.orderType);
        request.setLatestPrice(this.owner.getSpotViewModel().tradeEvents.clientOrderId);
        request.setBaseAsset(this.owner.getSpotViewModel().tradeEvents.baseAsset);
        request.setQuoteAsset(this.owner.getSpotViewModel().tradeEvents.quoteAsset);
        request.setHasEtf(this.owner.getSpotViewModel().isSpotSelected);
        // Null live values are replaced by empty strings, so setEtfNav and setEtfAlertThreshold
        // never receive null.
        String liveValue = this.owner.getSpotViewModel().symbolLiveData.getValue();
        String requestValue = liveValue;
        if (liveValue == null) {
            requestValue = "";
        }

        request.setEtfNav(requestValue);
        liveValue = this.owner.getSpotViewModel().getIntervalLiveData().getValue();
        requestValue = "";
        if (liveValue != null) {
            requestValue = liveValue;
        }

        request.setEtfAlertThreshold(requestValue);
        // Both risk agreement flags always start out false in a new request.
        request.setClosedSignLVTRiskAgreementDialog(false);
        request.setSignLVTRiskAgreement(false);
        request.setBaseAssetFree(this.owner.getSpotViewModel().tradeEvents.getBaseFree());
        request.setQuoteAssetFree(this.owner.getSpotViewModel().tradeEvents.getQuoteFree());
        request.setPercentString(percentString);
        request.setMarketType(marketType);
        request.setTickSize(this.owner.getSpotViewModel().tradeEvents.pricePrecision);
        request.setMinTradeDecimalCount(this.owner.getSpotViewModel().tradeEvents.quantityPrecision);
        request.setTif(tif);
        PlaceOrderView view = this.owner.getVerticalView();
        String totalPrice;
        // Falls back to "0" when there is no vertical view or the view has no total, so the
        // request always carries a total price.
        if (view == null || (totalPrice = view.getTotalPrice()) == null) {
            totalPrice = "0";
        }
        request.setTotalPrice(totalPrice);
        // The tracker function receives the request, trade side, tif and owner. Logging happens
        // before the request is published.
        AppEventTracker.logEvent("spot_trade", "spot_order_placed", (kotlin.jvm.functions.Function1) new OrderTrackerFunction(request, tradeSide, tif, this.owner));
        TradeKlineViewModel viewModel = this.owner.getSpotViewModel();
        MutableLiveData requestLive = viewModel.asMutableLive(viewModel.depthLiveData);
        if (requestLive != null) {
            requestLive.setValue(request);
        }

        return Unit.INSTANCE;
    }
}
