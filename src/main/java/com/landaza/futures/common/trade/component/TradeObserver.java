/*
 * Reacts to events for one of several targets, chosen by the kind passed at construction. Kind 1
 * takes the market pair currently held by a detail fragment's view model, hands it to the host
 * MarketDetailActivity and then to the kline component's LiveData. Any kind other than 0 and 1
 * treats the target as a FragmentManager and the event value as a Boolean, showing the floating
 * draw-line tool dialog on true and dismissing it on false. The kind and target are final, so one
 * instance always takes the same branch.
 */
package com.landaza.futures.common.trade.component;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.landaza.data.beans.BaseMarketPair;
import com.landaza.data.beans.MarketPair;
import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.base.support.livedata.EventObserver;
import com.landaza.finance.viewmodel.FutureMarketViewModel;
import com.landaza.futures.trade.component.TradeOrderBookComponent;
import com.landaza.marketdetail.activity.BaseMarketDetailActivity;
import com.landaza.marketdetail.activity.MarketDetailActivity;
import com.landaza.marketdetail.activity.content.MarketDetailContentFragment;
import com.landaza.marketdetail.activity.content.MarketDetailContentViewModel;
import com.landaza.marketdetail.component.KlineComponentViewModel;
import com.landaza.marketdetail.kline.dialog.DrawLineFloatToolDialog;

import component.host.ComponentHost;

import kotlinx.coroutines.flow.StateFlow;

public final class TradeObserver extends EventObserver {
    // Selects which of the merged observers this instance acts as.
    public final int kind;
    /**
     * Cast in handleEvent to the type its kind expects: a FutureMarketViewModel for 0, a
     * MarketDetailContentFragment for 1, and a FragmentManager otherwise. A mismatched pair throws
     * ClassCastException when an event arrives.
     */
    public final Object target;

    /**
     * The kind is the second argument, so new TradeObserver(fragment, 1) builds the market-pair
     * forwarder, and any kind other than 0 or 1 builds the dialog toggler.
     */
    public TradeObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Builds a kind 0 observer whose target is the view model.
     */
    public TradeObserver(FutureMarketViewModel viewModel, TradeOrderBookComponent component) {
        this.kind = 0;
        this.target = viewModel;
    }

    @Override
    public final void handleEvent(Event event) {
        MarketPair marketPair;
        StateFlow<MarketPair> stateFlow;
        switch (this.kind) {
            case 0:
                ((FutureMarketViewModel) this.target).getMarkPrice().getValue();
                return;
            // The pair is null when the view model or its flow is null, and that null is still
            // forwarded.
            case 1:
                MarketDetailContentFragment marketDetailContentFragment = (MarketDetailContentFragment) this.target;
                MarketDetailContentViewModel marketDetailContentViewModel = marketDetailContentFragment.getViewModel();
                BaseMarketDetailActivity baseMarketDetailActivity = null;
                if (marketDetailContentViewModel == null || (stateFlow = marketDetailContentViewModel.currentMarketPair) == null) {
                    marketPair = null;
                } else {
                    marketPair = stateFlow.getValue();
                }
                FragmentActivity fragmentActivity = marketDetailContentFragment.getActivity();
                // Any host other than a MarketDetailActivity leaves the activity reference null,
                // so nothing is updated and the kline LiveData is left untouched.
                if (fragmentActivity instanceof MarketDetailActivity) {
                    baseMarketDetailActivity = (MarketDetailActivity) fragmentActivity;
                }
                if (baseMarketDetailActivity != null) {
                    baseMarketDetailActivity.updateMarketPair(marketPair);
                    // The kline LiveData is set only after the activity update, and only when a
                    // component host exists and its root component is non-null. The root is cast
                    // to KlineComponentViewModel, so another root type throws.
                    ComponentHost componentHostValue = marketDetailContentFragment.componentManagerFlow.getValue();
                    if (componentHostValue != null) {
                        KlineComponentViewModel klineComponentViewModel = (KlineComponentViewModel) componentHostValue.rootComponent;
                        MutableLiveData<BaseMarketPair> mutableLiveData = klineComponentViewModel != null ? klineComponentViewModel.marketPairData : null;
                        if (mutableLiveData != null) {
                            mutableLiveData.setValue(marketPair);
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // event.value must be a non-null Boolean: true shows the dialog and false
                // dismisses it.
                Boolean bool = (Boolean) event.value;
                AppCompatDialogFragment appCompatDialogFragment = null;
                if (bool.booleanValue()) {
                    Fragment fragmentByTag = fragmentManager.findFragmentByTag("TagFloatingDialog");
                    AppCompatDialogFragment appCompatDialogFragment2 = fragmentByTag instanceof AppCompatDialogFragment ? (AppCompatDialogFragment) fragmentByTag : null;
                    // A new dialog is shown only when none is found under the tag, or the found
                    // one does not show as a dialog. This keeps repeated true events from stacking
                    // dialogs.
                    if (appCompatDialogFragment2 == null || !appCompatDialogFragment2.getShowsDialog()) {
                        Bundle bundle = new Bundle();
                        DrawLineFloatToolDialog drawLineFloatToolDialog = new DrawLineFloatToolDialog();
                        drawLineFloatToolDialog.setArguments(bundle);
                        drawLineFloatToolDialog.show(fragmentManager, "TagFloatingDialog");
                        return;
                    }
                    return;
                }
                // On false, whatever AppCompatDialogFragment sits under the tag is dismissed; with
                // none there, the event does nothing.
                Fragment fragmentByTag2 = fragmentManager.findFragmentByTag("TagFloatingDialog");
                if (fragmentByTag2 instanceof AppCompatDialogFragment) {
                    appCompatDialogFragment = (AppCompatDialogFragment) fragmentByTag2;
                }
                if (appCompatDialogFragment != null) {
                    appCompatDialogFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
