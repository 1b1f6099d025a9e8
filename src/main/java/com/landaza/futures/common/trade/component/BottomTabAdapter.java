/*
 * Adapts the owning TradeFooterComponent's tab title list to XTabLayout. The count and each label
 * are read from getTabTitles() on every call, so the list must stay the same between the count and
 * tab creation; otherwise get(position) can go out of range.
 */
package com.landaza.futures.common.trade.component;

import android.annotation.SuppressLint;
import android.content.Context;

import com.landaza.base.ext.TabFactory;
import com.landaza.futures.common.data.FuturesBottomTabTitle;
import com.landaza.widget.tablayout.XTabLayout;

import tabview.TabItem;

public final class BottomTabAdapter extends XTabLayout.TabAdapter {
    public final TradeFooterComponent this$0;
    /**
     * A single describer instance is returned for every tab.
     */
    public final XTabLayout.LayoutDescriber tabStyle = new XTabLayout.LayoutDescriber(0, 6);

    public BottomTabAdapter(TradeFooterComponent this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final int getCount() {
        return this.this$0.getTabTitles().size();
    }

    @Override
    public final XTabLayout.LayoutDescriber getLayoutDescriber2() {
        return this.tabStyle;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final TabItem createTabView(Context context, int position) {
        FuturesBottomTabTitle it = this.this$0.getTabTitles().get(position);
        // The label is the prefix, a space and the count in parentheses; e.g. prefix "Open" with
        // count 2 gives "Open (2)". Only position 0 passes true as the last argument.
        return TabFactory.createRaisedTab(context, it.getTitlePrefix() + " (" + it.getCount() + ")", position == 0);
    }
}
