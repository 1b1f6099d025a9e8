/*
 * LiveData observer whose two captured objects are cast differently in each branch, chosen by the
 * selector that comes first in the constructor. Branch 0 passes a captured string and the observed
 * list to UmTradeSymbolComponent.setLogo, with an empty list in place of null. Branch 1 joins a
 * MergedStringLiveData's symbol and market values into a MediatorLiveData. Any other branch binds
 * a view's height to the observed NestedScrollView.
 */
package com.landaza.futures.trade.component;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.landaza.growth.airdrop.AirdropSwitchAction;
import com.landaza.marketdetail.utils.MergedStringLiveData;
import com.landaza.spot.grid.trade.component.GridFooterComponent;
import app.selector.HeightBinder;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TradeLiveDataObserver implements Observer {
    public final int $r8$classId;
    /**
     * f$0 and f$1 are Object so that each branch can cast them to its own types; a mismatch with
     * the selector throws ClassCastException on the first change.
     */
    public final Object f$0;
    public final Object f$1;

    public TradeLiveDataObserver(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                UmTradeSymbolComponent umTradeSymbolComponent = (UmTradeSymbolComponent) this.f$0;
                String str = (String) this.f$1;
                List list = (List) obj;
                // EmptyList replaces a null list, so setLogo always receives a non-null list.
                umTradeSymbolComponent.setLogo(str, list == null ? EmptyList.INSTANCE : list);
                return;
            }
            case 1: {
                MergedStringLiveData mergedStringLiveData = (MergedStringLiveData) this.f$0;
                // The observed value is ignored and both sources are read again. For example,
                // symbol "ABC" and market "XYZ" set "ABCXYZ", while a null in either leaves the
                // mediator's value unchanged.
                String symbol = mergedStringLiveData.symbolLiveData.getValue();
                String market = mergedStringLiveData.marketLiveData.getValue();
                if (symbol == null || market == null) {
                    return;
                }
                ((androidx.lifecycle.MediatorLiveData) this.f$1).setValue(symbol + market);
                return;
            }
            default: {
                View view = (View) this.f$0;
                GridFooterComponent gridFooterComponent = (GridFooterComponent) this.f$1;
                NestedScrollView nestedScrollView = (NestedScrollView) obj;
                // A new HeightBinder is created on each change, with AirdropSwitchAction (selector
                // 20) around the grid footer component as its callback.
                new HeightBinder(view, nestedScrollView).bindHeight((kotlin.jvm.functions.Function0) new AirdropSwitchAction(gridFooterComponent, 20));
                return;
            }
        }
    }
}
