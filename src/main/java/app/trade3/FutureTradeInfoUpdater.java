/*
 * Turns a list of FutureTradeInfo into a map keyed by symbol and posts that map to the current
 * navigator's mark-price LiveData. A null or empty list posts nothing, and so does a missing
 * navigator or LiveData.
 */
package app.trade3;

import app.observer.ResultObserver;

import com.landaza.data.beans.FutureTradeInfo;
import com.landaza.util.model.ThrottledLiveData;

import futures.navigation.FutureTradeNavigator;
import futures.navigation.SessionProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FutureTradeInfoUpdater extends ResultObserver {

    @Override
    public final void onValue(Object result) {
        List<FutureTradeInfo> value = (List<FutureTradeInfo>) result;
        Map<String, FutureTradeInfo> map = new HashMap<>();
        if (value != null) {
            for (FutureTradeInfo item : value) {
                // If two items share a symbol, the later one in the list overwrites the earlier.
                map.put(item.getSymbol(), item);
            }
        }
        // Skipping empty maps leaves the last posted mark-price map in place rather than replacing
        // it with nothing.
        if (!map.isEmpty()) {
            FutureTradeNavigator navigator = SessionProvider.getNavigator();
            if (navigator != null) {
                ThrottledLiveData markPriceLiveData = navigator.getMarkPriceLiveData();
                if (markPriceLiveData != null) {
                    markPriceLiveData.postValue(map);
                }
            }
        }
    }

    @Override
    public final void onEmit() {
    }
}
