/*
 * Serves order history without querying any service: every call returns a SingleCreate over a new
 * c(11) emitter and ignores params.
 */
package com.landaza.marketdetail.repo;

import com.landaza.marketdetail.repo.orderhistory.params.FetchOrderHistoryParams;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OrderHistoryFetcherStub extends app.prefs.OrderHistoryRepo {

    @NotNull
    @Override
    public final Single<List<com.landaza.data.beans.UserTrade>> fetchOrderHistory(
            @NotNull FetchOrderHistoryParams params) {

        androidx.appcompat.widget.c emitter = new androidx.appcompat.widget.c(11);
        return new SingleCreate(emitter);
    }
}
