/*
 * Deferred task that shows a success toast for a created order on the TP/SL parent dialog. It does
 * nothing once the fragment is no longer active or has no view.
 */
package com.landaza.futures.position;

import android.view.View;

import com.landaza.base.ext.FragmentUtils;
import com.landaza.base.ext.ToastHelper;
import com.landaza.base.ext.ToastStyle;
import com.landaza.common.R;

public final class OrderSuccessToastRunnable implements Runnable {
    public final UmTpslParentDialogFragment fragment;

    public OrderSuccessToastRunnable(UmTpslParentDialogFragment umTpslParentDialogFragment) {
        this.fragment = umTpslParentDialogFragment;
    }

    @Override
    public final void run() {
        UmTpslParentDialogFragment umTpslParentDialogFragment = this.fragment;
        // Both guards matter because the runnable can run when the dialog is no longer usable, and
        // getView returns null once the view is destroyed.
        if (FragmentUtils.isFragmentActive(umTpslParentDialogFragment)) {
            View view = umTpslParentDialogFragment.getView();
            if (view != null) {
                ToastHelper.showStyledToast(view, umTpslParentDialogFragment.getString(R.string.future_create_order_success), ToastStyle.SUCCESS, com.velnenor.android.uikit.R.drawable.icon_toast_success);
            }
        }
    }
}
