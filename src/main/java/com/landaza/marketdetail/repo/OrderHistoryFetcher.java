/*
 * Fetches UserTrade records for the base and quote assets in params over the last 90 days, as a
 * Single. A logged-out user gets the SingleCreate over e1_2(9) and no request is made. The same
 * fallback ends the method when trade services, the page, the mapped page or its Single is null.
 * Otherwise the page is mapped through a callback adapter and reduced to its one item.
 */
package com.landaza.marketdetail.repo;

import androidx.compose.animation.core.x1;
import androidx.compose.foundation.gestures.e1_2;

import com.landaza.marketdetail.repo.orderhistory.params.FetchOrderHistoryParams;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.Single;

import java.util.Calendar;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class OrderHistoryFetcher extends app.prefs.OrderHistoryRepo {

    @NotNull
    @Override
    public final Single<List<com.landaza.data.beans.UserTrade>> fetchOrderHistory(
            @NotNull FetchOrderHistoryParams params) {

        // Logged-out users get an empty list, and no trade service is queried.
        if (!app.prefs.types.LoginState.isLoggedIn(app.settings2.StorageManager.Initializer.getInstance())) {
            return new SingleCreate(new e1_2(9));
        }

        // Window of the last 90 days.
        Calendar calendar = Calendar.getInstance();
        // The start is counted back 90 days from now, so a run on day 100 of a year starts on day
        // 10.
        calendar.add(Calendar.DATE, -90);

        Long startTime = calendar.getTimeInMillis();
        // getInstance is static, so this reads a fresh current time, not the shifted calendar.
        Long endTime = calendar.getInstance().getTimeInMillis();

        app.vip.provider.TradeServices tradeServices = app.vip.provider.VipProviderLocator.findVipData();
        if (tradeServices != null) {
            io.reactivex.Observable page = tradeServices.requestOrderHistory(
                    params.getBaseAsset(),
                    params.getQuoteAsset(),
                    startTime.toString(),
                    endTime.toString()
            );

            if (page != null) {
                x1 callback = new x1(26);

                io.reactivex.Observable mappedPage =
                        page.map(new lanvira.CallbackAdapter(callback, 17));

                if (mappedPage != null) {
                    // single emits the one mapped item, an empty list if the page emits nothing,
                    // and an error if the page emits more than one item.
                    Single single =
                            mappedPage.single(EmptyList.INSTANCE);
                    if (single != null) {
                        return single;
                    }
                }
            }
        }

        e1_2 emitter = new e1_2(9);

        return new SingleCreate(emitter);
    }
}
