/*
 * Opens the auto-close tip dialog when the tip is tapped, passing the view model's current
 * off-hours baseline, if any, under the "baseline" argument key.
 */
package com.landaza.shield.trade;

import android.os.Bundle;

import com.landaza.widget.TipsTextView;

public final class ShieldAutoCloseTipListener implements TipsTextView.TipClickListener {
    public final ShieldPlaceOrderFragment fragment;

    public ShieldAutoCloseTipListener(ShieldPlaceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTipClick() {
        NextOffHoursBaseline baseline = fragment.getViewModel().getOffHoursBaseline().getValue();
        ShieldAutoCloseTipDialogFragment dialog = new ShieldAutoCloseTipDialogFragment();
        Bundle args = new Bundle();
        // With no baseline emitted yet, the dialog still opens, just with an empty argument
        // bundle.
        if (baseline != null) {
            args.putParcelable("baseline", baseline);
        }
        dialog.setArguments(args);
        dialog.show(fragment.getChildFragmentManager(), "ShieldAutoCloseTipDialog");
    }
}
