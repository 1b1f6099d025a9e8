/*
 * Pushes each non-empty list it observes into MarketFlows as the futures brackets.
 */
package com.landaza.market.activities;

import androidx.lifecycle.Observer;

import java.util.List;

import app.market.data.MarketFlows;

public final class FavoriteListObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // A null or empty emission returns early, so setFutureBrackets only ever receives at least
        // one element.
        if (list == null || list.isEmpty()) {
            return;
        }
        MarketFlows.setFutureBrackets(list);
    }
}
