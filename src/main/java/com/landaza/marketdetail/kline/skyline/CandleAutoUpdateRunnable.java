/*
 * Forwards one candle to the chart's Flutter side. run() looks up the candle handler channel on
 * the fragment's plugin and sends the candle as "updateCandleAuto". SkylineFragmentHandler posts
 * it to the activity's UI thread.
 */
package com.landaza.marketdetail.kline.skyline;

import kline.Candle;

import io.flutter.plugin.common.MethodChannel;

public final class CandleAutoUpdateRunnable implements Runnable {
    public final BaseSkylineFragment fragment;
    public final Candle candleData;

    public CandleAutoUpdateRunnable(BaseSkylineFragment fragment, Candle candleData) {
        this.fragment = fragment;
        this.candleData = candleData;
    }

    @Override
    public final void run() {
        MethodChannel channel = this.fragment.plugin.candleHandler.getChannel();
        // When the handler has no channel yet, the candle is dropped and nothing keeps it for
        // later.
        if (channel != null) {
            channel.invokeMethod("updateCandleAuto", this.candleData);
        }
    }
}
