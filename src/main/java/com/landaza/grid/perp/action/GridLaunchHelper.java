/*
 * Navigation helpers for the grid screens: openGridBots queues the requested bots tab on the
 * action bus and then does everything openGridMain does, which emits "grid" to the message flow
 * and starts the "/dex/main" route tagged with that same value.
 */
package com.landaza.grid.perp.action;

import android.content.Context;

import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;

import router.RouteBuilder;

import org.jetbrains.annotations.NotNull;

import app.promo.MessageFlows;

public final class GridLaunchHelper {
    public static final void openGridBots(@NotNull Context context, @NotNull PerpGridBotsTab tab) {
        PerpGridActionBus.INSTANCE.trySend(tab);
        openGridMain(context);
    }

    public static final void openGridMain(@NotNull Context context) {
        MessageFlows.INSTANCE.getMutableMessages().tryEmit("grid");
        RouteBuilder routeBuilder = new RouteBuilder();
        routeBuilder.setPath("/dex/main");
        routeBuilder.putExtra("bundle_tag", "grid");
        routeBuilder.start(context);
    }
}
