/*
 * Reacts to each Unit event in two steps, without reading its payload. It first applies drawing
 * option styles to the bound draw-tools config using the context. It then hands a
 * SharePageActionRouter built for the plugin to plugin.runWhenAttached. Every delivered event
 * repeats both steps in that order.
 */
package com.landaza.marketdetail.kline.skyline;

import android.content.Context;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;
import com.landaza.finance.base.support.livedata.Event;
import com.landaza.finance.base.support.livedata.EventObserver;
import com.landaza.launcher.activities.share.SharePageActionRouter;

import app.binding.DrawToolsBinding;

import kotlin.Unit;

public final class SkylineInitObserver extends EventObserver<Event<Unit>> {
    public final SkylinefKlinePlugin plugin;

    public final DrawToolsBinding config;

    public final Context context;

    public SkylineInitObserver(SkylinefKlinePlugin plugin, DrawToolsBinding config, Context context) {
        this.plugin = plugin;
        this.config = config;
        this.context = context;
    }

    @Override
    public final void handleEvent(Event<Unit> data) {
        SkylineDrawingBinder.applyDrawingOptionStyles(config, context);
        plugin.runWhenAttached(new SharePageActionRouter(plugin, 9));
    }
}
