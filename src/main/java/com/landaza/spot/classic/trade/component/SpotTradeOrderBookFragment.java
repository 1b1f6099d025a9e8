/*
 * Shows the vertical order book panel. onViewCreated fills the superclass fields depthContainer
 * and orderBookLayout from the layout and then calls super. footerBinder and depthBinder each act
 * on a container passed in: one writes text into the timer view, and the other sets the
 * container's visibility from a flag.
 */
package com.landaza.spot.classic.trade.component;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaza.finance.widgets.orderbook.SpotOrderBookLayout;
import com.landaza.futures.common.R;
import com.landaza.trade.sdk.component.OffShelvesPanel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpotTradeOrderBookFragment extends OffShelvesPanel {
    /**
     * footerBinder uses this id to find the TextView inside the container it is given.
     */
    public final int timerViewId = R.id.orderBookTimerView;
    public final int suspendedViewId = com.landaza.trade.sdk.R.id.layoutTradingSuspended;
    public final int layoutId = com.landaza.trade.sdk.R.layout.trade_view_exchange_orderbook_vertical;

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        int i = R.id.orderBookTimerViewContainer;
        this.depthContainer = (ViewGroup) view.findViewById(i);
        int i2 = com.landaza.trade.sdk.R.id.spotOrderBookLayout;
        this.orderBookLayout = (SpotOrderBookLayout) view.findViewById(i2);
        // The two fields are assigned before super.onViewCreated, so they are already set while
        // that call runs; findViewById returns null for an id absent from the layout.
        super.onViewCreated(view, bundle);
    }

    /** Shows the order book footer's data (the countdown text) in the timer view of the container. */
    public final void footerBinder(@Nullable ViewGroup container, @Nullable Object data) {
        // A null container, or one without the timer view, is skipped. Null data sets the text to
        // null, which shows as empty.
        TextView timerView = container != null ? container.findViewById(timerViewId) : null;
        if (timerView != null) timerView.setText(data != null ? data.toString() : null);
    }

    /** Shows the footer container once a depth snapshot with both sides came in (depthLoaded). */
    public final void depthBinder(@Nullable ViewGroup container, @Nullable Object depthLoaded) {
        // Only Boolean.TRUE makes the container visible; false, null or any other object hides it
        // with GONE, so it takes no space.
        if (container != null) container.setVisibility(Boolean.TRUE.equals(depthLoaded) ? View.VISIBLE : View.GONE);
    }
}
