/*
 * Supplies the two close-type tabs of the close-position fragment, where tab 0 is market close and
 * tab 1 is limit close. On selection it maps the index to the string tab type and writes it to the
 * fragment only when it differs. On reselection it sets the index on the fragment's tab layout
 * again, without animation.
 */
package com.landaza.futures.common.position.dialog;

import android.content.Context;

import app.ui.binding.ClosePositionDialogBinding;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.futures.common.widget.FutureDialogTextTab;
import com.landaza.widget.tablayout.XTabLayout;

import tabview.TabItem;

public final class FutureClosePositionTabAdapter extends XTabLayout.TabAdapter {
    public final FutureClosePositionFragment fragment;

    public FutureClosePositionTabAdapter(FutureClosePositionFragment futureClosePositionFragment) {
        super();
        this.fragment = futureClosePositionFragment;
    }

    @Override
    public int getCount() {
        // Always two tabs. createTabView and onTabSelected treat index 1 as limit and every other
        // index as market.
        return 2;
    }

    @Override
    public TabItem createTabView(Context context, int position) {
        FutureDialogTextTab futureDialogTextTab = new FutureDialogTextTab(context);
        futureDialogTextTab.setText(context.getString(position == 1 ? R.string.futures_close_position_limit_close : R.string.futures_close_position_market_close));
        futureDialogTextTab.setNormalColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_third));
        futureDialogTextTab.setSelectedColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_primary));
        // Only the first tab has no left padding. Every tab gets 14 dp on the right, so each later
        // tab has 14 dp on both sides.
        futureDialogTextTab.setPadding(position == 0 ? 0 : ViewExt.dpToPx(14), 0, ViewExt.dpToPx(14), 0);
        return futureDialogTextTab;
    }

    @Override
    public void onTabReselected(int position, TabItem tabView) {
        XTabLayout xTabLayout;
        ClosePositionDialogBinding closePositionDialogBinding = this.fragment.binding;
        // With no binding or no tab layout, reselection does nothing.
        if (closePositionDialogBinding == null || (xTabLayout = closePositionDialogBinding.closeTypeTabs) == null) {
            return;
        }
        xTabLayout.setCurrentItem(position, false);
    }

    @Override
    public void onTabSelected(int index) {
        String str = index == 1 ? "LIMIT" : "MARKET";
        FutureClosePositionFragment futureClosePositionFragment = this.fragment;
        // An unchanged type returns early, so setTabType is not called again for the tab already
        // in effect.
        if (str.equals(futureClosePositionFragment.getTabType())) {
            return;
        }
        futureClosePositionFragment.setTabType(str);
    }
}
