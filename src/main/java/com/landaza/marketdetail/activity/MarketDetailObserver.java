/*
 * Kotlin function object whose kind selects its behavior for a MarketDetailActivity. Kind 0
 * receives a MarketViewModel2 and starts observing its market data. Every other kind receives a
 * Throwable and passes it to ErrorReporter together with the activity.
 */
package com.landaza.marketdetail.activity;

import androidx.lifecycle.LiveData;

import com.landaza.market.net.viewmodel.MarketViewModel2;

import error.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketDetailObserver implements Function1 {
    public final int kind;
    public final MarketDetailActivity activity;

    public MarketDetailObserver(MarketDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        MarketDetailActivity activity = this.activity;
        switch (kind) {
            // The activity is passed as the LifecycleOwner, so LiveData delivers market data to
            // MarketDetailCallback only while the activity is active and removes the observer when
            // it is destroyed.
            case 0: {
                MarketViewModel2 viewModel = (MarketViewModel2) arg;
                MarketDetailActivity.Companion companion = MarketDetailActivity.Companion;
                LiveData liveData = viewModel.getMarketData();
                MarketDetailCallback callback = new MarketDetailCallback(activity, 0);
                liveData.observe(activity, new MarketDetailActivity.ObserverAdapter(callback));
                return Unit.INSTANCE;
            }
            // Every non-zero kind lands here, and the cast throws ClassCastException if the
            // argument is not a Throwable.
            default: {
                Throwable throwable = (Throwable) arg;
                MarketDetailActivity.Companion companion = MarketDetailActivity.Companion;
                ErrorReporter.report(activity, throwable);
                return Unit.INSTANCE;
            }
        }
    }
}
