/*
 * Event observer that ignores the event payload and, on each event, hands the plugin a
 * FeatureHubActionInvoker built with the plugin and code 17.
 */
package com.landaza.marketdetail.kline.skyline;
import kotlin.jvm.functions.Function0;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;

import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.base.support.livedata.EventObserver;
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker;

import kotlin.Unit;

public final class FeatureHubLiveData extends EventObserver<Event<Unit>> {
    public final SkylinefKlinePlugin plugin;

    public FeatureHubLiveData(SkylinefKlinePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void handleEvent(Event<Unit> event) {
        // The invoker goes through runWhenAttached rather than being invoked here, so this
        // observer never runs it directly.
        this.plugin.runWhenAttached((Function0) new FeatureHubActionInvoker(plugin, 17));
    }
}
