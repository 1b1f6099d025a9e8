/*
 * Handles three callbacks for placing a grid order through WeldaNiaPlaceOrderComponent, chosen by
 * the type fixed at construction. Type 0 shows or hides the loading indicator from a Boolean. Type
 * 1 runs on the submit button and builds and submits an order request. The default forwards a
 * Throwable to the host model. For type 1, the submitter is created once with its interceptor
 * chain and cached on the component. The request is then filled from the form inputs, the
 * validation results and the trade state, and a grid event is triggered. Last, the submitter
 * receives the request together with the host fragment as MvpView.
 */
package com.landaza.spot.grid.trade.component;

import androidx.fragment.app.Fragment;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.spot.framework.widget.TwoHintsEditText;
import com.landaza.spot.grid.GridEvent;
import com.landaza.spot.grid.GridEventProcessor;
import com.landaza.spot.grid.WeldaNiaPlaceOrderInterceptedType;
import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode;
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaOrderRequest;
import com.landaza.util.model.MvpView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import spot.binding.OrderFormBinding;
import app.spot.grid.AgreementInterceptor;
import app.spot.grid.LoginInterceptor;
import app.spot.grid.OrderConfirmInterceptor;
import app.spot.grid.OrderParamsInterceptor;
import app.spot.grid.WeldaNiaOrderViewModel;
import app.lifecycle.BaseComponent;
import submitter.SpotGridOrderSubmitter;

public final class WeldaNiaSubmitHandler implements Function1 {
    public final int type;
    public final WeldaNiaPlaceOrderComponent component;

    public WeldaNiaSubmitHandler(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent, int type) {
        this.type = type;
        this.component = weldaNiaPlaceOrderComponent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
        switch (this.type) {
            case 0:
                // The argument must be a non-null Boolean, since it is unboxed. True shows loading
                // through the host model and is skipped when there is no host model; false hides
                // it through BaseComponent.hideLoading.
                if (((Boolean) obj).booleanValue()) {
                    MvpView hostModel = weldaNiaPlaceOrderComponent.getHostModel();
                    if (hostModel != null) {
                        hostModel.showLoading();
                    }
                } else {
                    BaseComponent.hideLoading(weldaNiaPlaceOrderComponent);
                }
                return Unit.INSTANCE;
            case 1:
                AsterButton asterButton = (AsterButton) obj;
                Fragment fragment = weldaNiaPlaceOrderComponent.fragment;
                // With no fragment attached, the click does nothing, not even building the
                // submitter.
                if (fragment != null) {
                    // The submitter is built on the first click only. Later clicks reuse the one
                    // stored on the component.
                    if (weldaNiaPlaceOrderComponent.submitter == null) {
                        // Checks run in this order before the order is placed.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(new LoginInterceptor());
                        arrayList.add(new AgreementInterceptor());
                        arrayList.add(new OrderParamsInterceptor());
                        arrayList.add(new OrderConfirmInterceptor());
                        WeldaNiaOrderViewModel weldaNiaOrderViewModel = weldaNiaPlaceOrderComponent.orderViewModel;
                        // The order view model joins the chain last, after the four checks, and
                        // only when the component has one.
                        if (weldaNiaOrderViewModel != null) {
                            arrayList.add(weldaNiaOrderViewModel);
                        }
                        SpotGridOrderSubmitter weldaNiaOrderSubmitter = new SpotGridOrderSubmitter();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        weldaNiaOrderSubmitter.interceptors = arrayList;
                        weldaNiaPlaceOrderComponent.submitter = weldaNiaOrderSubmitter;
                    }
                    // A fragment that is not an MvpView still gets the submitter built, but no
                    // request is sent.
                    if (fragment instanceof MvpView) {
                        WeldaNiaOrderRequest weldaNiaOrderRequest = new WeldaNiaOrderRequest();
                        String value = weldaNiaPlaceOrderComponent.getTradeState().symbolLiveData.getValue();
                        // A missing symbol, missing stop limits and missing profit text all become
                        // empty strings, so none of these request fields is null.
                        if (value == null) {
                            value = "";
                        }
                        weldaNiaOrderRequest.setSymbol(value);
                        // The grid type is sent as its toString text.
                        weldaNiaOrderRequest.setType(weldaNiaPlaceOrderComponent.getTradeState().gridType.toString());
                        weldaNiaOrderRequest.setLowerLimit(weldaNiaPlaceOrderComponent.getLowerLimit());
                        weldaNiaOrderRequest.setUpperLimit(weldaNiaPlaceOrderComponent.getUpperLimit());
                        weldaNiaOrderRequest.setGridCount(weldaNiaPlaceOrderComponent.getGridCount());
                        weldaNiaOrderRequest.setBaseQty(weldaNiaPlaceOrderComponent.getBaseQty());
                        weldaNiaOrderRequest.setQuoteQty(weldaNiaPlaceOrderComponent.getQuoteQty());
                        weldaNiaOrderRequest.setTriggerPrice(weldaNiaPlaceOrderComponent.getTriggerPrice());
                        // The stop limits are taken as raw text from the input fields, not from
                        // component getters.
                        TwoHintsEditText twoHintsEditText = weldaNiaPlaceOrderComponent.stopUpperInput;
                        String inputText = twoHintsEditText != null ? twoHintsEditText.getInputText() : null;
                        if (inputText == null) {
                            inputText = "";
                        }
                        weldaNiaOrderRequest.setStopUpperLimit(inputText);
                        TwoHintsEditText twoHintsEditText2 = weldaNiaPlaceOrderComponent.stopLowerInput;
                        String inputText2 = twoHintsEditText2 != null ? twoHintsEditText2.getInputText() : null;
                        if (inputText2 == null) {
                            inputText2 = "";
                        }
                        weldaNiaOrderRequest.setStopLowerLimit(inputText2);
                        // On this path cos is always true and cps is always false.
                        weldaNiaOrderRequest.setCos(true);
                        weldaNiaOrderRequest.setCps(false);
                        // Each validity field copies the result the component's validation last
                        // stored.
                        weldaNiaOrderRequest.setLowerPriceValid(weldaNiaPlaceOrderComponent.lowerPriceValid);
                        weldaNiaOrderRequest.setUpperPriceValid(weldaNiaPlaceOrderComponent.upperPriceValid);
                        weldaNiaOrderRequest.setGridCountValid(weldaNiaPlaceOrderComponent.gridCountValid);
                        weldaNiaOrderRequest.setQuoteQtyValid(weldaNiaPlaceOrderComponent.quoteQtyValid);
                        // Base quantity validity only counts in BOTH mode. In every other mode it
                        // is reported as Passed, whatever the base input holds.
                        weldaNiaOrderRequest.setBaseQtyValid(weldaNiaPlaceOrderComponent.getTradeState().investmentMode == WeldaNiaInvestmentMode.BOTH ? weldaNiaPlaceOrderComponent.baseQtyValid : WeldaNiaPlaceOrderInterceptedType.Passed);
                        weldaNiaOrderRequest.setStopLossValid(weldaNiaPlaceOrderComponent.stopLossValid);
                        weldaNiaOrderRequest.setTakeProfitValid(weldaNiaPlaceOrderComponent.interceptedType);
                        weldaNiaOrderRequest.setTriggerPriceValid(weldaNiaPlaceOrderComponent.triggerPriceValid);
                        // Single-coin investment is true exactly when the mode is SINGLE.
                        weldaNiaOrderRequest.setSingleCoinInvestment(weldaNiaPlaceOrderComponent.getTradeState().investmentMode == WeldaNiaInvestmentMode.SINGLE);
                        weldaNiaOrderRequest.setBaseAsset(weldaNiaPlaceOrderComponent.getTradeState().getBaseAsset());
                        weldaNiaOrderRequest.setQuoteAsset(weldaNiaPlaceOrderComponent.getTradeState().getQuoteAsset());
                        OrderFormBinding orderFormBinding = weldaNiaPlaceOrderComponent.binding;
                        CharSequence editableText;
                        // Profit per grid is read from the displayed text view, not computed here.
                        String profitPerGrid = (orderFormBinding == null || (editableText = orderFormBinding.profitPerGridText.getText()) == null) ? null : editableText.toString();
                        if (profitPerGrid == null) {
                            profitPerGrid = "";
                        }
                        weldaNiaOrderRequest.setProfitPerGrid(profitPerGrid);
                        // The event is triggered before submit. It carries the symbol, the type,
                        // single or dual, and the cos and cps flags written as T or F.
                        GridEventProcessor.SPOT.trigger(new GridEvent(weldaNiaOrderRequest.getSymbol(), weldaNiaOrderRequest.getType(), weldaNiaOrderRequest.isSingleCoinInvestment() ? "single" : "dual", androidx.appcompat.widget.a_2.q("cos ", weldaNiaOrderRequest.getCos() ? "T" : "F", ", cps ", weldaNiaOrderRequest.getCps() ? "T" : "F")));
                        SpotGridOrderSubmitter weldaNiaOrderSubmitter2 = weldaNiaPlaceOrderComponent.submitter;
                        if (weldaNiaOrderSubmitter2 != null) {
                            // submit receives the request, the fragment cast to MvpView and the
                            // trade state.
                            weldaNiaOrderSubmitter2.submit(weldaNiaOrderRequest, (MvpView) fragment, weldaNiaPlaceOrderComponent.getTradeState());
                        }
                    }
                }
                return Unit.INSTANCE;
            // Every type other than 0 and 1 expects a Throwable. With no host model, the error is
            // dropped.
            default:
                Throwable th = (Throwable) obj;
                MvpView hostModel2 = weldaNiaPlaceOrderComponent.getHostModel();
                if (hostModel2 != null) {
                    hostModel2.showError(th);
                }
                return Unit.INSTANCE;
        }
    }
}
