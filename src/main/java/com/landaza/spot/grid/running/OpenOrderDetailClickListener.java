/*
 * Opens the running-grid order detail screen for the tapped row. The item is looked up by the
 * holder's adapter position, and a null result skips navigation. The route carries the grid, tick
 * size and minimum trade amount and uses request code 5601. Any exception during navigation is
 * printed and, in debug builds, also logged.
 */
package com.landaza.spot.grid.running;

import android.content.Context;
import android.view.View;

import com.landaza.util.AppConfig;
import com.therouter.router.Navigator;

import finance.symbolpicker.GridRunningItemState;
import finance.symbolpicker.GridRunningViewHolder;

import io.sentry.android.core.b1_2;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.reflect.KProperty;

import router.RouteBuilder;

public final class OpenOrderDetailClickListener implements View.OnClickListener {
    public final GridRunningItemState adapter;
    public final GridRunningViewHolder holder;
    public final WeldaNiaRunningFragment fragment;

    public OpenOrderDetailClickListener(GridRunningItemState gridRunningItemState, GridRunningViewHolder viewHolder, WeldaNiaRunningFragment weldaNiaRunningFragment) {
        this.adapter = gridRunningItemState;
        this.holder = viewHolder;
        this.fragment = weldaNiaRunningFragment;
    }

    @Override
    public final void onClick(View view) {
        GridRunningParams item = (GridRunningParams) d0_2.L(holder.getAdapterPosition(), adapter.items);
        if (item != null) {
            RouteBuilder build = androidx.appcompat.widget.c.l("/spot/gridRunningOrderDetail");
            build.withObject("bundle_data", item.grid);
            // withInt takes the value first and the key second, the reverse of withObject.
            build.withInt(item.tickSize, "bundle_tick_size");
            build.withInt(item.minTrade, "bundle_min_trade");
            WeldaNiaRunningFragment fragment2 = fragment;
            // getContext returns null once the fragment is detached, and that value is passed to
            // navigate unchanged.
            Context context = fragment2.getContext();
            try {
                Navigator navigator = build.navigator;
                if (navigator != null) {
                    // Navigation happens only when the builder has a navigator; otherwise the tap
                    // does nothing.
                    // Opens through the builder, which hands its extras to the navigator, for request code 5601
                    // (the builder keeps no result callback).
                    build.setRequestCode(5601).navigate(context);
                    Unit unit = Unit.INSTANCE;
                    return;
                }
            } catch (Exception e) {
                // String.valueOf turns a missing message into "null"; the extra debug log is
                // written only when AppConfig.debugEnabled is set.
                e.printStackTrace();
                String msg = String.valueOf(e.getMessage());
                if (AppConfig.debugEnabled) {
                    b1_2.c("BrambleLog", msg);
                }
            }
        }
    }
}
