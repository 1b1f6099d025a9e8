/*
 * Caps a tab layout's width at the screen width minus 80dp, once, just before its first draw.
 */
package com.landaza.spot.grid.orderdetail.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.ViewTreeObserver;

import com.velnenor.android.uikit.tabs.KitTabLayout;
import com.landaza.util.ScreenUtils;

public final class TabLayoutWidthListener implements ViewTreeObserver.OnPreDrawListener {
    public final Context context;
    public final KitTabLayout tabLayout;

    public TabLayoutWidthListener(Activity context, KitTabLayout tabLayout) {
        this.context = context;
        this.tabLayout = tabLayout;
    }

    @Override
    public final boolean onPreDraw() {
        // For example, a 1080px screen where 80dp is 240px gives a limit of 840px; narrower
        // layouts are left alone.
        int maxX = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 80.0F);
        if (tabLayout.getWidth() > maxX) {
            tabLayout.getLayoutParams().width = maxX;
            tabLayout.requestLayout();
        }

        // The listener removes itself so it runs only once, and returning false cancels this
        // frame's draw so the resized layout is drawn instead.
        tabLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
