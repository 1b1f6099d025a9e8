/*
 * Function1 with three fragment callbacks chosen by mode. Mode 0 and any other mode take a Boolean
 * and ask the fragment to push its open-order or position flavor; the value is only unboxed. Mode
 * 1 takes a candle list, replaces the fragment's candles with it and signals chart readiness. Once
 * Flutter is ready it also hides the mask view and queues a ComponentValueProvider with code 7.
 */
package com.landaza.marketdetail.kline.skyline;
import kotlin.jvm.functions.Function0;

import android.view.View;

import kline.Candle;

import com.landaza.futures.trade.component.ComponentValueProvider;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skyline.view.SkylineViewHolder;

public final class SkylineFragmentCallback implements Function1 {
    public final int mode;
    public final BaseSkylineFragment fragment;

    public SkylineFragmentCallback(BaseSkylineFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        BaseSkylineFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // A null Boolean throws NullPointerException here, before the flavor push.
                boolean isDark = ((Boolean) o).booleanValue();
                Set<String> set = BaseSkylineFragment.ENGINE_IDS;
                fragment.pushOpenOrderFlavor();
                return Unit.INSTANCE;
            case 1:
                final ArrayList<Candle> list = (ArrayList)o;
                Set<String> set2 = fragment.ENGINE_IDS;
                // A null or empty list leaves the existing candles untouched and does not signal
                // readiness.
                if (list == null || list.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // The candles are cleared and then refilled, so the fragment holds exactly the new
                // list's items, in order.
                fragment.getCandles().clear();
                for (Candle item : list) {
                    fragment.getCandles().add(item);
                }
                fragment.onChartReady();
                // The mask hiding and the queued action happen only when Flutter is ready. The
                // chart-ready call above runs either way.
                if (fragment.getFlutterReady().getValue()) {
                    SkylineViewHolder holder = fragment.getBinding();
                    if (holder != null) {
                        View mask = holder.getMaskView();
                        if (mask != null) {
                            mask.setVisibility(View.GONE);
                        }
                    }

                    fragment.plugin.runWhenAttached((Function0) new ComponentValueProvider(fragment, 7));
                }

                return Unit.INSTANCE;
            default:
                boolean isDark2 = ((Boolean) o).booleanValue();
                Set<String> set3 = BaseSkylineFragment.ENGINE_IDS;
                fragment.pushPositionFlavor();
                return Unit.INSTANCE;
        }
    }
}
