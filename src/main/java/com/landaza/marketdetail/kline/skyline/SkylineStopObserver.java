/*
 * On each Unit event, passes a SkylineDispatchFunction0 bound to the plugin to
 * plugin.runWhenAttached. The event payload is ignored, and no other work is done.
 */
package com.landaza.marketdetail.kline.skyline;
import kotlin.jvm.functions.Function0;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.base.support.livedata.EventObserver;

import kotlin.Unit;

public final class SkylineStopObserver extends EventObserver<Event<Unit>> {
    public final SkylinefKlinePlugin plugin;

    public SkylineStopObserver(SkylinefKlinePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void handleEvent(Event<Unit> data) {
        plugin.runWhenAttached((Function0) new SkylineDispatchFunction0(plugin, 1));
    }
}
