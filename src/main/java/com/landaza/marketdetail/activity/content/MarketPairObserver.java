/*
 * Event observer that forwards the content fragment's current futures pair to its host activity.
 * On each handled event it reads the pair from the view model's futurePair state flow. It then
 * passes that pair to updateMarketPair, but only when the fragment is attached to a
 * UMMarketDetailActivity.
 */
package com.landaza.marketdetail.activity.content;

import androidx.fragment.app.FragmentActivity;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.base.support.livedata.EventObserver;
import com.landaza.marketdetail.activity.UMMarketDetailActivity;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

public final class MarketPairObserver extends EventObserver<Event<Unit>> {
    public final UMMarketDetailContentFragment fragment;

    public MarketPairObserver(UMMarketDetailContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleEvent(Event<Unit> event) {
        UMMarketDetailContentFragment fragment = this.fragment;
        UMMarketDetailContentViewModel viewModel = fragment.getViewModel();
        StateFlow<FutureMarketPair> futurePair;
        FutureMarketPair currentPair;
        // A missing view model or a missing flow yields a null pair, and that null is still
        // forwarded to the activity.
        if (viewModel != null && (futurePair = viewModel.futurePair) != null) {
            currentPair = futurePair.getValue();
        } else {
            currentPair = null;
        }
        FragmentActivity activity = fragment.getActivity();
        UMMarketDetailActivity umMarketDetailActivity = activity instanceof UMMarketDetailActivity ? (UMMarketDetailActivity) activity : null;
        // A detached fragment, or one hosted by another activity type, returns without doing
        // anything.
        if (umMarketDetailActivity == null) {
            return;
        }
        umMarketDetailActivity.updateMarketPair(currentPair);
    }
}
