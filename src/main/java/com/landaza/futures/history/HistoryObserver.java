/*
 * LiveData observer reused for four behaviours chosen by kind, with source and target cast to
 * fixed types per kind. Kind 0 turns a non-empty balance list into symbol filter options on a
 * SymbolFilterHolder, together with the fragment's type options. Kind 1 and the default kind copy
 * a countdown view model's current state into a mediator, keeping it only when it is a
 * remaining-time state. Kind 2 rebuilds the open-order list from the view model by side and symbol
 * label. Kinds 1, 2 and default ignore the delivered value and re-read the view models, so the
 * output is the same whichever source fired.
 */
package com.landaza.futures.history;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.order.dialog.SymbolFilterHolder;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.data.beans.FutureBalance;
import com.landaza.finance.bean.OpenOrder;
import com.landaza.finance.bean.SymbolFilterBeanKt;
import com.landaza.finance.viewmodel.CountdownViewModel;
import com.landaza.finance.viewmodel.FutureMarketViewModel;
import com.landaza.marketdetail.activity.content.UMMarketDetailContentFragment;
import com.landaza.spot.classic.orders.openorder.OpenOrderViewModel;
import com.landaza.spot.classic.orders.openorder.OrderCategory;

import countdown.FuturesCountdownViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HistoryObserver implements Observer {
    public final int kind;
    public final Object source;
    public final Object target;

    public HistoryObserver(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 0:
                SymbolFilterHolder filterHolder = (SymbolFilterHolder) source;
                FutureTransactionHistoryFragment fragment = (FutureTransactionHistoryFragment) target;
                List balances = (List) value;
                // An empty balance list adds no options and leaves the holder's existing filters
                // as they are.
                if (!balances.isEmpty()) {
                    ArrayList filters = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(balances, 10));
                    Iterator iterator = balances.iterator();
                    while (iterator.hasNext()) {
                        // Each balance becomes one filter bean built from its asset name, in the
                        // list's order.
                        filters.add(SymbolFilterBeanKt.convertSymbolFilterBean(((FutureBalance) iterator.next()).getAsset()));
                    }
                    // The fragment's typeOptions are passed along with the new symbol filters.
                    filterHolder.addFilterOptions(filters, fragment.typeOptions);
                    break;
                }
                break;
            case 1:
                CountdownViewModel countdownViewModel = (FutureMarketViewModel) source;
                MutableLiveData remainingTimeLiveData = (MediatorLiveData) target;
                CountdownViewModel.CountdownState countdownState = countdownViewModel.stateLiveData.getValue();
                // Any state other than RemainingTime, including null, posts null, so observers of
                // the mediator see the countdown cleared.
                remainingTimeLiveData.setValue(countdownState instanceof CountdownViewModel.CountdownState.RemainingTime ? (CountdownViewModel.CountdownState.RemainingTime) countdownState : null);
                break;
            case 2:
                OpenOrderViewModel openOrderViewModel = (OpenOrderViewModel) source;
                MutableLiveData filteredOrders = (MediatorLiveData) target;
                List orders = (List) openOrderViewModel.ordersView.getValue();
                OrderCategory orderCategory = openOrderViewModel.category.getValue();
                // A null or All category skips side filtering. Buy selects "BUY" and every other
                // category selects "SELL".
                if (orderCategory != null && OrderCategory.All != orderCategory) {
                    String side = OrderCategory.Buy == orderCategory ? "BUY" : "SELL";
                    if (orders != null) {
                        ArrayList bySide = new ArrayList();
                        for (Object order : orders) {
                            // The side comparison ignores case, so "buy" matches a Buy category.
                            if (kotlin.text.StringsKt.equals(((OpenOrder) order).getSide(), side, true)) {
                                bySide.add(order);
                            }
                        }
                        orders = bySide;
                    } else {
                        // With no orders loaded, the result stays null instead of becoming an
                        // empty list.
                        orders = null;
                    }
                }
                String symbolLabel = openOrderViewModel.allLabel.getValue();
                // Symbol filtering is skipped when the label is null, empty, or equal to the
                // localized R.string._all text.
                if (symbolLabel != null && symbolLabel.length() != 0 && !symbolLabel.equals(ViewExt.getStringOrEmpty(R.string._all))) {
                    String symbol = kotlin.text.r_2.s(symbolLabel, "/", "");
                    ArrayList bySymbol = null;
                    if (orders != null) {
                        bySymbol = new ArrayList();
                        for (Object order : orders) {
                            // The match against the derived symbol also ignores case.
                            if (kotlin.text.StringsKt.equals(((OpenOrder) order).getSymbol(), symbol, true)) {
                                bySymbol.add(order);
                            }
                        }
                    }
                    // If orders was null, bySymbol stays null, so the null is carried through to
                    // the mediator.
                    orders = bySymbol;
                }
                // For example, category Buy with label equal to the all text posts only the orders
                // whose side is "BUY".
                filteredOrders.setValue(orders);
                break;
            default:
                // Same as kind 1, but the source is a FuturesCountdownViewModel; any kind other
                // than 0, 1 or 2 lands here.
                CountdownViewModel countdownViewModel2 = (FuturesCountdownViewModel) source;
                MutableLiveData remainingTimeLiveData2 = (MediatorLiveData) target;
                CountdownViewModel.CountdownState countdownState2 = countdownViewModel2.stateLiveData.getValue();
                remainingTimeLiveData2.setValue(countdownState2 instanceof CountdownViewModel.CountdownState.RemainingTime ? (CountdownViewModel.CountdownState.RemainingTime) countdownState2 : null);
                break;
        }
    }
}
