/*
 * Acts as a one-argument function that carries an item index, with three modes. Mode 0 finds the
 * countdown view for that index inside a ViewGroup, then hides it for a null RemainingTime or
 * shows it and sets its hours, minutes and seconds. Mode 1 stores the result of
 * androidx.compose.ui.layout.u_2.a on the argument into the target under the index. Mode 2 fills
 * event parameters with the banner's description and the index as its position.
 */
package com.landaza.finance.vm;

import com.landaza.finance.viewmodel.CountdownViewModel;
import com.landaza.finance.viewmodel.FutureMarketViewModel;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.u_2;
import androidx.compose.ui.layout.t_2;

import com.landaza.base.track.EventParams;
import com.landaza.finance.widgets.orderbook.CountDownTimerView;
import com.landaza.strapi.model.AppHomeBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1 {
    public final int mode;
    public final Object target;
    public final int index;

    public IndexedFunction(int index, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ViewGroup view = (ViewGroup) this.target;
                CountdownViewModel.CountdownState.RemainingTime remainingTime = (CountdownViewModel.CountdownState.RemainingTime) obj;
                int itemPosition = this.index;
                // findCountdownView is called with false here and with true below; when it finds
                // no view, nothing is changed.
                if (remainingTime == null) {
                    View countdownView = FutureMarketViewModel.CountdownViewFinder.INSTANCE.findCountdownView(view, itemPosition, false);
                    if (countdownView != null) {
                        countdownView.setVisibility(View.GONE);
                    }
                } else {
                    CountDownTimerView countdownView2 = FutureMarketViewModel.CountdownViewFinder.INSTANCE.findCountdownView(view, itemPosition, true);
                    if (countdownView2 != null) {
                        // The view is made visible before its hour, second and minute are set, and
                        // each value is taken directly from RemainingTime.
                        countdownView2.setVisibility(View.VISIBLE);
                    }
                    if (countdownView2 != null) {
                        countdownView2.setHour(remainingTime.getHours());
                    }
                    if (countdownView2 != null) {
                        countdownView2.setSecond(remainingTime.getSeconds());
                    }
                    if (countdownView2 != null) {
                        countdownView2.setMinute(remainingTime.getMinutes());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                u_2 map = (u_2) this.target;
                t_2 coordinates = (t_2) obj;
                map.put(this.index, androidx.compose.ui.layout.u_2.a(coordinates));
                return Unit.INSTANCE;
            }
            default: {
                AppHomeBanner banner = (AppHomeBanner) this.target;
                EventParams params = (EventParams) obj;
                String description = banner.getDescription();
                // A missing description becomes an empty string, so banner_name is always set.
                params.put("banner_name", description == null ? "" : description);
                // putInt takes the value first and the key second, the reverse of put.
                params.putInt(this.index, "banner_position");
                return Unit.INSTANCE;
            }
        }
    }
}
