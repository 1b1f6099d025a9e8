/*
 * Result observer for a withdrawable-balance request made for the futures funds fragment. Both
 * outcomes first call finishView. A failure is passed to ErrorReporter. A success turns the list
 * into an asset-to-amount map, stores it as the fragment's usdtValuations and redraws the adapter.
 */
package com.landaza.portfolio.asset;

import androidx.recyclerview.widget.RecyclerView;

import app.errors.ErrorReporter;
import app.observer2.ResultObserver;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.base.ext.ViewExt;
import com.landaza.base.fragment.BaseFragment;
import com.landaza.wallet.api.pojo.WithdrawalBalanceBean;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class WithdrawalBalanceCallback extends ResultObserver<List<? extends WithdrawalBalanceBean>> {
    public final DexFutureFundsAssetsFragment fragment;

    public WithdrawalBalanceCallback(DexFutureFundsAssetsFragment dexFutureFundsAssetsFragment) {
        this.fragment = dexFutureFundsAssetsFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        DexFutureFundsAssetsFragment dexFutureFundsAssetsFragment = this.fragment;
        dexFutureFundsAssetsFragment.finishView();
        // Only an AquariusNetworkException is passed on; any other throwable is reported as null.
        AquariusNetworkException aquariusNetworkException = th instanceof AquariusNetworkException ? (AquariusNetworkException) th : null;
        ErrorReporter.reportError((BaseFragment) dexFutureFundsAssetsFragment, aquariusNetworkException);
    }

    @Override
    public final void onSuccess(List<? extends WithdrawalBalanceBean> withdrawalBalanceBeans) {
        List list = withdrawalBalanceBeans;
        DexFutureFundsAssetsFragment dexFutureFundsAssetsFragment = this.fragment;
        dexFutureFundsAssetsFragment.finishView();
        // A null list leaves usdtValuations and the adapter untouched. An empty list yields a map
        // that holds only the BONUSUSD entry.
        if (list != null) {
            // The initial capacity comes from the list size and is floored at 16. For example, 30
            // balances give 41, while 3 balances give 4, which is raised to 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                WithdrawalBalanceBean withdrawalBalanceBean = (WithdrawalBalanceBean) iterator.next();
                Pair pair = new Pair<>(withdrawalBalanceBean.getAsset(), ViewExt.parseBigDecimal(withdrawalBalanceBean.getWithdrawableAmount()));
                // A repeated asset name overwrites the earlier amount, but the asset keeps the
                // position of its first appearance in the map's iteration order.
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
            Map<String, BigDecimal> mutableMap = new LinkedHashMap<>(linkedHashMap);
            // BONUSUSD is written after the loop, so any BONUSUSD amount in the response is
            // replaced by zero.
            mutableMap.put("BONUSUSD", BigDecimal.ZERO);
            dexFutureFundsAssetsFragment.usdtValuations = MapsKt.toMap(mutableMap);
            RecyclerView.Adapter adapter = dexFutureFundsAssetsFragment.adapter;
            // With no adapter attached, only the redraw is skipped; the new map has already been
            // stored.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
