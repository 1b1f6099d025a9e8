/*
 * Builds the bottom section of the funds list: the adapter's full asset list, filtered through the
 * shared low-balance rule.
 */
package com.landaza.spot.classic.trade.funds;

import com.landaza.data.beans.Asset;

import java.util.ArrayList;
import java.util.Iterator;

public final class AllAssetsSource extends FundsAdapter.FundsItemDelegate {
    public final FundsAdapter fundsAdapter;

    public AllAssetsSource(FundsAdapter fundsAdapter) {
        fundsAdapter.super();
        this.fundsAdapter = fundsAdapter;
    }

    @Override
    public final ArrayList getAssets() {
        FundsAdapter fundsAdapter = this.fundsAdapter;
        ArrayList arrayList = fundsAdapter.allAssets;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (FundsAdapter.isVisibleAsset(fundsAdapter.hideLowBalance, (Asset) next)) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }
}
