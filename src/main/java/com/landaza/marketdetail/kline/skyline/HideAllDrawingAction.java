/*
 * Sends the hide-all flag to the drawing channel as "hideAllDrawing" and returns Unit.
 * DrawToolbarHandler mode 0 queues it inside a DelayedLaunchAction.
 */
package com.landaza.marketdetail.kline.skyline;

import com.finance.skylinef.plugin.SkylinefKlinePlugin;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import flutterplugin.BasePlugin;

public final class HideAllDrawingAction implements Function0 {
    public final SkylinefKlinePlugin plugin;
    public final Boolean visible;

    public HideAllDrawingAction(SkylinefKlinePlugin klinePlugin, Boolean visible) {
        this.plugin = klinePlugin;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        BasePlugin plugin = this.plugin.drawingHandler;
        Boolean visible = this.visible;
        // Unboxing throws NullPointerException on a null flag, so a null never reaches the
        // channel.
        boolean booleanValue = visible.booleanValue();
        MethodChannel channel = plugin.getChannel();
        // With no channel, the flag is dropped and nothing retries.
        if (channel != null) {
            channel.invokeMethod("hideAllDrawing", visible);
        }

        return Unit.INSTANCE;
    }
}
