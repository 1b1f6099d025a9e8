/*
 * Supplies the tabs for a KitTabLayout on the order detail screen. The layout asks for getCount,
 * createLayoutDescriber and createTab. Each tab is a ColorTransitionTab built from the title at
 * its position, with primary and secondary text colours and end truncation. The count is fixed at
 * two whatever the size of titles, so titles needs at least two entries.
 */
package com.landaza.spot.grid.orderdetail.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.tabs.ColorTransitionTab;
import com.velnenor.android.uikit.tabs.KitTabLayout;
import com.velnenor.android.uikit.tabs.SimpleTab;
import com.velnenor.android.uikit.tabs.TabStyle;

import java.util.ArrayList;

import tabs.KitTab;
import app.tabs.KitTab2;
import app.tabs.TabLayoutDescriber;
import ui.edgetoedge.DialogUtils;

public final class OrderDetailTabAdapter extends KitTabLayout.KitTabAdapter {

    public final ArrayList<String> titles;
    public final KitTabLayout tabLayout;
    public final int tabCount;
    /**
     * Built once and returned from every createLayoutDescriber call.
     */
    public final TabLayoutDescriber tabConfig = new TabLayoutDescriber(TabStyle.Scrollable, 0,
            DialogUtils.dpToPx(12), 4);

    public OrderDetailTabAdapter(ArrayList<String> titles, KitTabLayout tabLayout) {
        this.titles = titles;
        this.tabLayout = tabLayout;
        // Fixed at two: titles past index 1 are never shown, and a list shorter than two makes
        // titles.get throw in createTab.
        this.tabCount = 2;
    }

    @Override
    public final int getCount() {
        return tabCount;
    }

    @Override
    public final TabLayoutDescriber createLayoutDescriber() {
        return tabConfig;
    }

    @Override
    public final KitTab createTab(Context context, int position) {

        String title = titles.get(position);

        // Colours and the base text size come from the tab layout's context, while the tab view
        // itself is built with the context passed in.
        Context ctx = tabLayout.getContext();
        Resources res = ctx.getResources();
        float titleSize = res.getDimension(R.dimen.uikit_tablayout_tab_text_size);

        int iconMargin = DialogUtils.dpToPx(8);
        int iconSize = DialogUtils.dpToPx(8);

        KitTab2 info = new KitTab2(title, titleSize, ctx.getColor(R.color.Color_PrimaryText), ctx.getColor(R.color.Color_SecondaryText), true, true, 0, iconMargin, iconSize, TextUtils.TruncateAt.END);
        SimpleTab simpleTab = new ColorTransitionTab(context, info, false);

        // The size is set after construction in raw pixels (COMPLEX_UNIT_PX) so the dimension is
        // not scaled a second time, and the content view ends up with this size.
        float dimension = context.getResources().getDimension(com.landaza.common.R.dimen.text_size_14);
        simpleTab.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);

        return simpleTab;
    }

    /**
     * Selecting a tab does nothing further here.
     */
    @Override
    public final void onTabSelected(int position) {

    }

}
