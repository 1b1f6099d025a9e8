/*
 * Feeds a KitTabLayout from a list of tab models. The count is taken once at construction, each
 * index becomes a ColorTransitionTab for its model, and the same layout describer built from the
 * style is returned on every request.
 */
package com.velnenor.android.uikit.tabs;

import android.content.Context;

import java.util.List;

import tabs.KitTab;
import app.tabs.KitTab2;
import app.tabs.TabLayoutDescriber;

public final class TabAdapter extends KitTabLayout.KitTabAdapter {
    public final int tabCount;
    public final List<KitTab2> tabs;
    public final TabLayoutDescriber tabStyle;

    public TabAdapter(TabStyle tabStyle, List<KitTab2> tabs) {
        this.tabs = tabs;
        this.tabStyle = new TabLayoutDescriber(tabStyle, 0, 0, 12);
        // Later changes to the list's size do not change getCount.
        this.tabCount = tabs.size();
    }

    @Override
    public final int getCount() {
        return this.tabCount;
    }

    @Override
    public final KitTab createTab(Context context, int index) {
        return new ColorTransitionTab(context, this.tabs.get(index), true);
    }

    @Override
    public final TabLayoutDescriber createLayoutDescriber() {
        return this.tabStyle;
    }
}
