/*
 * On each show, replaces the background of the material bottom sheet container with a fully
 * transparent ColorDrawable. The view is looked up through the stored dialog, not the onShow
 * argument.
 */
package com.landaza.market.activities;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;


public final class TransparentBottomSheetListener implements DialogInterface.OnShowListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public TransparentBottomSheetListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Clear the default sheet background so the content's own shape shows
        View view = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // A dialog without that view is left untouched.
        if (view != null) {
            view.setBackground(new ColorDrawable(0));
        }
    }
}
