/*
 * Branches on mode: mode 0 returns the current value of a FutureMarketViewModel's pairLiveData,
 * and any other mode returns the result of calling a() on the target cast to e5_2.a_2.
 */
package com.landaza.finance.vm;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.viewmodel.FutureMarketViewModel;

import io.sentry.e5_2;

import java.util.concurrent.Callable;

public final class FinanceCallable implements Callable {
    public final int mode;
    /**
     * Must be of the type that the chosen mode casts to, or call throws ClassCastException.
     */
    public final Object target;

    public FinanceCallable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                return ((FutureMarketViewModel) this.target).pairLiveData.getValue();
            default:
                return ((e5_2.a_2) this.target).a();
        }
    }
}
