package com.google.common.util.concurrent;

import android.view.View;
import android.view.ViewGroup;

import app.ui.dialog.OkDialog;

/**
 * Lays out an OkDialog's two buttons side by side once their parent has been measured: each
 * button takes half of the parent's width, less half of the horizontal gap between them.
 */
public final class DialogButtonWidthTask implements Runnable {
    public final View parent;
    public final int horizontalMarginPx;
    public final OkDialog dialog;

    public DialogButtonWidthTask(View parent, int horizontalMarginPx, OkDialog dialog) {
        this.parent = parent;
        this.horizontalMarginPx = horizontalMarginPx;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The dialog may have been closed while this was queued.
        if (!dialog.isActivityAlive() || dialog.cancelButton == null || dialog.okButton == null) {
            return;
        }
        int available = parent.getWidth() - parent.getPaddingStart() - parent.getPaddingEnd();
        int buttonWidth = Math.max(0, (available - horizontalMarginPx) / 2);
        ViewGroup.LayoutParams cancelParams = dialog.cancelButton.getLayoutParams();
        cancelParams.width = buttonWidth;
        dialog.cancelButton.setLayoutParams(cancelParams);
        ViewGroup.LayoutParams okParams = dialog.okButton.getLayoutParams();
        okParams.width = buttonWidth;
        dialog.okButton.setLayoutParams(okParams);
    }
}
