/*
 * Supplies the tab strip of the grid order detail screen. Both the tab count and each tab's title
 * come from the activity's fragment info list, so that list decides what the tabs show. Each tab
 * is a ColorTransitionTab that changes text colour between normal and selected.
 */
package com.landaza.spot.grid.orderdetail.activity;

import android.content.Context;

import com.velnenor.android.uikit.R;
import com.landaza.widget.tablayout.TabLayoutDescriber;
import com.landaza.widget.tablayout.XTabLayout;
import com.landaza.widget.tablayout.tabs.ColorTransitionTab;

import tabview.TabItem;

public final class OrderDetailTabAdapter extends XTabLayout.TabAdapter {

    /**
     * A single describer instance is created with the adapter and returned on every
     * getLayoutDescriber2 call.
     */
    public final TabLayoutDescriber layoutDescriber=new TabLayoutDescriber(2, 4);

    public final BaseOrderDetailActivity activity;

    public OrderDetailTabAdapter(BaseOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // The count is read from the activity on each call, so it reflects the current fragment
        // list. That list must contain every position that createTabView is asked for.
        return activity.getFragmentInfos().size();
    }

    /**
     * Selecting a tab does nothing in this adapter.
     */
    @Override
    public final void onTabSelected(int position) {

    }

    @Override
    public final XTabLayout.LayoutDescriber getLayoutDescriber2() {
        return layoutDescriber;
    }

    @Override
    public final TabItem createTabView(Context container, int position) {
        ColorTransitionTab tab = new ColorTransitionTab(container);
        // The position indexes the same list that getCount sizes, so a position outside that list
        // throws IndexOutOfBoundsException.
        tab.setText(activity.getFragmentInfos().get(position).getTitle());
        tab.setTextAppearance(container, R.style.Text_Subtitle2);
        tab.setNormalColor(container.getColor(R.color.color_t_third));
        tab.setSelectedColor(container.getColor(R.color.Color_PrimaryText));
        return tab;
    }
}
