/*
 * Receives a depth snapshot for SpotDepthViewModel, rebuilds it as StockDepthData and posts it to
 * the view model's depthData; completion posts FALSE to subscribed. Bids and asks are converted
 * from string price-to-quantity maps into lists of [price, quantity] floats, then trimmed using
 * the view model's price step and its bid and ask depths.
 */
package com.landaza.marketdetail.depth.vm;

import callback.ResultObserver;

import com.landaza.data.beans.DepthResponseBean;
import com.landaza.util.ReleaseUtility;

import io.sentry.android.core.b1_2;

import is.StockDepthData;

import java.util.ArrayList;
import java.util.Map;

public final class DepthResponseSubscriber extends ResultObserver {
    public final SpotDepthViewModel viewModel;
    public DepthResponseSubscriber(SpotDepthViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override // callback.ResultObserver
    public final void onComplete() {
        this.viewModel.subscribed.postValue(Boolean.FALSE);
    }
    @Override // callback.ResultObserver
    public final void onSuccess(Object obj) {
        DepthResponseBean depthResponseBean = (DepthResponseBean) obj;
        // A null response posts nothing.
        if (depthResponseBean != null) {
            try {
                StockDepthData stockDepthData = new StockDepthData();
                stockDepthData.lastUpdateId = depthResponseBean.getLastUpdateId();
                ArrayList arrayList = new ArrayList();
                // Entries keep the map's iteration order; no sorting happens here.
                for (Map.Entry<String, String> entry : depthResponseBean.getBids().entrySet()) {
                    ArrayList arrayList2 = new ArrayList();
                    // A price or quantity that does not parse throws NumberFormatException, which
                    // the outer catch logs, so no depth is posted for that response.
                    arrayList2.add(Float.valueOf(Float.parseFloat(entry.getKey())));
                    arrayList2.add(Float.valueOf(Float.parseFloat(entry.getValue())));
                    arrayList.add(arrayList2);
                }
                stockDepthData.bids = arrayList;
                ArrayList arrayList3 = new ArrayList();
                for (Map.Entry<String, String> entry2 : depthResponseBean.getAsks().entrySet()) {
                    ArrayList arrayList4 = new ArrayList();
                    arrayList4.add(Float.valueOf(Float.parseFloat(entry2.getKey())));
                    arrayList4.add(Float.valueOf(Float.parseFloat(entry2.getValue())));
                    arrayList3.add(arrayList4);
                }
                stockDepthData.asks = arrayList3;
                // Trim settings are read from the view model when the response arrives, so later
                // changes apply only to later responses.
                float f = this.viewModel.priceStep;
                int i = this.viewModel.bidDepth;
                int i2 = this.viewModel.askDepth;
                try {
                    stockDepthData.limitDepthCountByPriceProximity(f, i, i2);
                } catch (Throwable th) {
                    // A failed trim is ignored; the untrimmed depth is still posted.
                }
                // postValue lets this run off the main thread; observers receive the value later
                // on the main thread.
                this.viewModel.depthData.postValue(stockDepthData);
            } catch (Exception e) {
                String str = e.toString();
                if (ReleaseUtility.logEnabled) {
                    b1_2.c("SpotDepthViewModel", str);
                }
            }
        }
    }
}
