/*
 * Handles the result of a grid-trade open-data request for one futures view model. On success it
 * publishes to gridOpenData the first list entry whose symbol matches the stored symbol, or null.
 * On failure it clears that LiveData and passes the error to the view model.
 */
package com.landaza.futures.trade.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.landaza.futures.common.bean.GridTradeOpenDataBean;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.observer2.ResultObserver;

public final class GridOpenDataObserver extends ResultObserver<List<? extends GridTradeOpenDataBean>> {
    public final FutureTradeViewModel viewModel;
    public final String symbol;

    public GridOpenDataObserver(FutureTradeViewModel futureTradeViewModel, String symbol) {
        this.viewModel = futureTradeViewModel;
        this.symbol = symbol;
    }

    @Override
    public final void onSuccess(List<? extends GridTradeOpenDataBean> o) {
        Object obj;
        List<? extends GridTradeOpenDataBean> list2 = (List<? extends GridTradeOpenDataBean>) o;
        MutableLiveData<GridTradeOpenDataBean> mutableLiveData = this.viewModel.gridOpenData;
        GridTradeOpenDataBean gridTradeOpenDataBean = null;
        if (list2 != null) {
            Iterator<? extends GridTradeOpenDataBean> it = list2.iterator();
            while (true) {
                // Reaching the end without a match leaves obj null, so a list with no matching
                // symbol publishes null, just as a null list does.
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // The match ignores case, so "abcusd" matches an entry "ABCUSD", and the first
                // match wins over any later duplicate.
                if (StringsKt.equals(((GridTradeOpenDataBean) obj).getSymbol(), this.symbol, true)) {
                    break;
                }
            }
            gridTradeOpenDataBean = (GridTradeOpenDataBean) obj;
        }
        // setValue, not postValue, so this callback must run on the main thread.
        mutableLiveData.setValue(gridTradeOpenDataBean);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.gridOpenData.setValue(null);
        this.viewModel.setError(th);
    }
}
