/*
 * Shows a multi-line tooltip below anchorView when run, but only while the activity is still alive
 * and the selected tab's key is spot_grid_trading. The popup gets AirdropSwitchAction as its tip
 * click listener and GridGuideDismissListener as its dismiss listener.
 */
package com.landaza.spot.grid

import android.widget.ImageView
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.widget.tablayout.XTabLayout

/**
 * 展示tooltip的任务
 */
class ShowTooltipRunnable(
    private val activity: WeldaNiaActivity,
    private val tabLayout: XTabLayout,
    private val tooltipText: String,
    private val anchorView: ImageView,
) : Runnable {

    override fun run() {
        // The task can run after the screen has closed, so it stops here in that case.
        if (activity.isDestroyed) {
            return
        }

        // 仅在网格交易Tab展示tooltip引导
        val tabItem = activity.getTabItems()[tabLayout.currentItem]
        if (tabItem.key != "spot_grid_trading") {
            return
        }

        KitToolTipPopupWindow(
            activity, tooltipText, KitToolTipPopupWindow.LineType.MULTIPLELINE,
            KitToolTipPopupWindow.Placement.BELOW,
        ).run {
            setTipClickListener(AirdropSwitchAction(this, 19))
            setOnDismissListener(GridGuideDismissListener(activity))
            showAnchored(anchorView)
        }
    }
}
