/*
 * Builds an orders url from the At and Type props and sends it as the "$url" property of a
 * "$AppViewScreen" tracking event, marking the event for sending before send is called.
 */
package com.landaza.futures.common.utils;

import analytics.TrackingProvider;

import com.landaza.base.ext.AppContextHolder;

import org.jetbrains.annotations.NotNull;

import app.tracking2.AnalyticsTracker;

public final class OrdersNavigator {
    public static void openOrders(@NotNull FuturesTrackHelper.At at, @NotNull FuturesTrackHelper.Type type) {
        String url = "/orders/orders?at=" + at.getProp() + "&type=" + type.getProp();
        AnalyticsTracker.EventBuilder builder = TrackingProvider.create(AppContextHolder.getApplication()).resolve("$AppViewScreen");
        builder.addProperty(url, "$url");
        builder.markForSend();
        builder.send();
    }
}
