/*
 * Runs when the grid guide popup closes. It hides the activity's guide view, clears its tag, and
 * stores a persistent flag recording that the guide has been dismissed.
 */
package com.landaza.spot.grid;

import android.view.View;
import android.widget.PopupWindow;

import app.settings2.StorageManager;

public final class GridGuideDismissListener implements PopupWindow.OnDismissListener {

    public final WeldaNiaActivity activity;

    public GridGuideDismissListener(WeldaNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        if (activity.guideView != null) {
            activity.guideView.setVisibility(View.GONE);
        }
        if (activity.guideView != null) {
            activity.guideView.setTag(null);
        }
        // The flag is written as true on every dismissal, under the same key each time, so a
        // repeat write changes nothing.
        StorageManager.getInstance().store.putBoolean("SHOW_GRID_GUIDE_FOR_TIPS", true);
    }
}
