/*
 * Event observer that ignores the event payload and, on each event, hands the plugin a
 * DeferredAction built with the plugin and code 4.
 */
package com.landaza.marketdetail.kline.skyline;
import kotlin.jvm.functions.Function0;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;

import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.base.support.livedata.EventObserver;
import com.landaza.marketdetail.kline.controller.DeferredAction;

import kotlin.Unit;

public final class ChartReadyLiveData extends EventObserver<Event<Unit>> {
    public final SkylinefKlinePlugin plugin;

    public ChartReadyLiveData(SkylinefKlinePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void handleEvent(Event<Unit> event) {
        // The action goes through runWhenAttached rather than being invoked here, so this observer
        // never calls it directly.
        this.plugin.runWhenAttached((Function0) new DeferredAction(plugin, 4));
    }
}
