/*
 * Fetches order history over the last 90 days through the futures navigator, as a Single. A
 * logged-out user gets a SingleCreate over e1_2(8) and no request is made. When the navigator or
 * any later step is null, the method returns one over c(10). The request itself carries only the
 * time bounds, and params reach only TwapCallbackHandler, which maps each emitted value.
 */
package com.landaza.marketdetail.repo;

import androidx.compose.foundation.gestures.e1_2;

import com.landaza.marketdetail.repo.orderhistory.params.FetchOrderHistoryParams;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.Single;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

public final class SpotOrderHistoryFetcher extends app.prefs.OrderHistoryRepo {

    @NotNull
    @Override
    public final Single fetchOrderHistory(@NotNull FetchOrderHistoryParams params) {

        if (!app.prefs.types.LoginState.isLoggedIn(app.settings2.StorageManager.Initializer.getInstance())) {
            return new SingleCreate(new e1_2(8));
        }

        // Window of the last 90 days.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -90);

        // Both bounds are sent as epoch-millisecond strings, and the end comes from a fresh
        // Calendar, so it is the current time.
        String startTime = Long.valueOf(calendar.getTimeInMillis()).toString();
        String endTime = Long.valueOf(Calendar.getInstance().getTimeInMillis()).toString();

        futures.navigation.FutureTradeNavigator futureTrade = futures.navigation.SessionProvider.getNavigator();

        if (futureTrade != null) {

            io.reactivex.Observable rawObservable =
                    futureTrade.subscribe(startTime, endTime);

            if (rawObservable != null) {

                com.landaza.futures.features.twap.TwapCallbackHandler callback =
                        new com.landaza.futures.features.twap.TwapCallbackHandler(params, 24);

                io.reactivex.Observable mappedObservable =
                        rawObservable.map(new app.block.CallbackAdapter(callback, 20));

                if (mappedObservable != null) {

                    // firstOrError keeps the first mapped value and signals an error if the stream
                    // completes empty, unlike the empty-list default in OrderHistoryFetcher.
                    Single single = mappedObservable.firstOrError();
                    if (single != null) {
                        return single;
                    }
                }
            }
        }

        return new SingleCreate(new androidx.appcompat.widget.c(10));
    }
}
