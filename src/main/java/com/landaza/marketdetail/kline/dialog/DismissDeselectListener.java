/*
 * Clears the selected state of an ExtendableView when its popup window is dismissed, so the view
 * stops looking selected however the popup was closed.
 */
package com.landaza.marketdetail.kline.dialog;

import android.widget.PopupWindow;

import com.landaza.marketdetail.kline.view.ExtendableView;

public final class DismissDeselectListener implements PopupWindow.OnDismissListener {
    public final ExtendableView view;

    public DismissDeselectListener(ExtendableView extendableView) {
        this.view = extendableView;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        this.view.setSelected(false);
    }
}
