/*
 * Reports height changes of a view to its SpotTradeFragment. On each layout it compares the new
 * height with the fragment's lastLayoutHeight. Only when they differ does it publish the height to
 * spotState.layoutHeight and record it, so repeated layouts at the same height do nothing.
 */
package com.landaza.spot.classic.trade;

import android.util.Log;
import android.view.View;

import com.landaza.util.AppConfig;

public final class TradeLayoutChangeListener implements View.OnLayoutChangeListener {

    public final SpotTradeFragment fragment;

    public TradeLayoutChangeListener(SpotTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view,
                               int left,
                               int top,
                               int right,
                               int bottom,
                               int oldLeft,
                               int oldTop,
                               int oldRight,
                               int oldBottom) {
        // For example, top 100 and bottom 460 give a height of 360. With a last height of 300, the
        // debug log shows new=360, old=300.
        int newHeight = bottom - top;
        int oldHeight = this.fragment.lastLayoutHeight;
        if (newHeight != oldHeight) {
            String logTag = this.fragment.getLogTag();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("vp_spot_balance updateLayoutParams new=");
            stringBuilder.append(newHeight);
            stringBuilder.append(", old=");
            stringBuilder.append(oldHeight);
            String message = stringBuilder.toString();
            // The message is built on every change but written to the log only when
            // AppConfig.debugEnabled is set.
            if (AppConfig.debugEnabled) {
                Log.d(logTag, message);
            }

            this.fragment.spotState.layoutHeight.setValue(newHeight);
            this.fragment.lastLayoutHeight = newHeight;
        }
    }
}
