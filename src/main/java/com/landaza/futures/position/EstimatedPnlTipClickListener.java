/*
 * Opens an explanatory dialog about estimated PnL whenever the bound view is clicked. Each click
 * builds a new OkDialog on the fragment's context with the tip text, a header, OK and cancel
 * labels and start-aligned text. The dialog can be cancelled by back or by an outside touch. Its
 * button events go to UmClosePositionFragment.TipCallback, which is bound to that same dialog.
 */
package com.landaza.futures.position;

import android.view.View;

import app.ui.dialog.OkDialog;

import com.velnenor.android.uikit.dialogs.Align;
import com.velnenor.android.uikit.dialogs.TIPSize;
import com.landaza.base.ext.ViewExt;

public final class EstimatedPnlTipClickListener implements View.OnClickListener {
    public final UmClosePositionFragment fragment;

    public EstimatedPnlTipClickListener(UmClosePositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // If the fragment is detached, getContext() can return null, and that null is passed
        // straight to the dialog.
        OkDialog dialog = new OkDialog(fragment.getContext(),
                ViewExt.getString(com.landaza.futures.common.R.string.future_close_position_estimated_pnl_tips), -1, TIPSize.NONE);
        dialog.setHeaderText(ViewExt.getString(com.landaza.finance.R.string.estimated_pnl));
        dialog.setButtonTexts(ViewExt.getString(com.landaza.common.R.string.earn_tip_ok),
                ViewExt.getString(com.landaza.common.R.string.cancel));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setMessageAlign(Align.START);
        dialog.setListener(new UmClosePositionFragment.TipCallback(dialog));
        dialog.show();
    }
}
