/*
 * Builds the grid-type tabs from the component's gridTypes list and applies a tab choice.
 * Selecting a tab stores the chosen type in the trade state and persists its string form under a
 * fixed key in the shared key-value store. It then refreshes the component's views and notifies
 * the component of the type change. The tab count is read once at construction, so getCount keeps
 * the list size from that moment.
 */
package com.landaza.spot.grid.trade.component;

import android.content.Context;

import com.landaza.spot.grid.trade.model.WeldaNiaType;
import com.landaza.widget.tablayout.XTabLayout;
import com.landaza.widget.tablayout.tabs.ColorTransitionTab;

import app.settings2.StorageManager;
import tabview.TabItem;
import dimension.DimensionUtils;

public final class WeldaNiaTypeTabAdapter extends XTabLayout.TabAdapter {
    public final WeldaNiaPlaceOrderComponent component;
    public final int count;

    public WeldaNiaTypeTabAdapter(WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent) {
        this.component = weldaNiaPlaceOrderComponent;
        this.count = weldaNiaPlaceOrderComponent.gridTypes.size();
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final TabItem createTabView(Context context, int i) {
        int dpToPx;
        int dpToPx2;
        // No outer padding on the first and the last tab
        if (i == 0) {
            // For example, with three tabs, tab 0 gets 0 on the left and 15dp on the right, tab 1
            // gets 15dp on both sides, and tab 2 gets 15dp on the left and 0 on the right. A
            // single tab gets no padding at all.
            dpToPx = 0;
        } else {
            dpToPx = DimensionUtils.dpToPx(15);
        }
        if (i == this.count - 1) {
            dpToPx2 = 0;
        } else {
            dpToPx2 = DimensionUtils.dpToPx(15);
        }
        ColorTransitionTab colorTransitionTab = new ColorTransitionTab(context);
        colorTransitionTab.setPadding(dpToPx, 0, dpToPx2, 0);
        colorTransitionTab.setText(context.getString(this.component.gridTypes.get(i).getStringResId()));
        colorTransitionTab.setTextAppearance(context, com.velnenor.android.uikit.R.style.Text_Subtitle1);
        colorTransitionTab.setNormalColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_third));
        colorTransitionTab.setSelectedColor(context.getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText));
        return colorTransitionTab;
    }

    @Override
    public final void onTabSelected(int i) {
        WeldaNiaPlaceOrderComponent weldaNiaPlaceOrderComponent = this.component;
        weldaNiaPlaceOrderComponent.getTradeState().gridType = weldaNiaPlaceOrderComponent.gridTypes.get(i);
        StorageManager storageManager = StorageManager.getInstance();
        WeldaNiaType weldaNiaType = weldaNiaPlaceOrderComponent.getTradeState().gridType;
        // Because the type is saved before updateViews and onGridTypeChanged run, the stored value
        // already matches the trade state when those calls happen.
        storageManager.kvStore.putString("SPOT_GRID_TRADE_LAST_TYPE", weldaNiaType.toString());
        WeldaNiaPlaceOrderComponent.updateViews(weldaNiaPlaceOrderComponent, 31);
        weldaNiaPlaceOrderComponent.onGridTypeChanged();
    }
}
