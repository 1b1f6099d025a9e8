/*
 * Watcher callback for the position fragment with two modes. Mode 0 asks the view model to
 * recompute unrealized PnL whenever a list arrives. Any other mode receives an AppStyle, logs it
 * in debug builds, and copies the style and its increasing and decreasing colors into the view
 * model.
 */
package com.landaza.futures.position;

import android.util.Log;

import app.core2.AppStyle;

import com.landaza.util.AppConfig;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionWatchHandler implements Function1 {
    public final int mode;

    public final FuturePositionFragment fragment;

    public PositionWatchHandler(FuturePositionFragment futurePositionFragment, int mode) {
        this.mode = mode;
        this.fragment = futurePositionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                CopyOnWriteArrayList items = (CopyOnWriteArrayList) obj;
                this.fragment.getViewModel().updateUnrealizedPnl(true);
                return Unit.INSTANCE;
            }
            default: {
                AppStyle appStyle = (AppStyle) obj;
                FuturePositionFragment futurePositionFragment = this.fragment;
                String str = futurePositionFragment.tagName;
                String message = "watched app style: " + appStyle;
                // The message is built on every call but logged only when debugEnabled is set,
                // under the fragment's tag.
                if (AppConfig.debugEnabled) {
                    Log.d(str, message);
                }
                Unit result;
                // A null style leaves the view model untouched.
                if (appStyle == null) {
                    result = Unit.INSTANCE;
                } else {
                    // The whole style object is stored in breakEvenFees before the colors are
                    // published.
                    futurePositionFragment.getViewModel().breakEvenFees = appStyle;
                    FuturePositionViewModel model = futurePositionFragment.getViewModel();
                    Integer increasingColor = appStyle.increasingColor;
                    Integer decreasingColor = appStyle.decreasingColor;
                    // Colors are published as (increasing, decreasing), and either may be null.
                    Pair pair = new Pair<>(increasingColor, decreasingColor);
                    model.setStyleColor(pair);
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
