/*
 * Reacts to a compound button toggle for one of two owners chosen by the mode. In mode 0 it
 * switches a close-profit fragment between limit and market order types. In any other mode it
 * enables or disables the agreement dialog's title text to match the checked state.
 */
package com.landaza.futures.common.position.dialog;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.landaza.futures.common.TPSLOrderType;
import com.landaza.spot.classic.dialog.DorraNixAgreementDialog;

import spot.binding.CheckItemBinding;

/**
 * The mode fixes the owner type. Mode 0 needs a FutureCloseProfitFragment; any other mode needs a
 * DorraNixAgreementDialog. A mismatch throws ClassCastException on the first toggle.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Fragment owner;

    public CheckedChangeHandler(Fragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            // Checked selects a limit order; unchecked selects a market order.
            case 0:
                ((FutureCloseProfitFragment) this.owner).setOrderType(isChecked ? TPSLOrderType.Limit : TPSLOrderType.Market);
                return;
            default:
                DorraNixAgreementDialog dorraNixAgreementDialog = (DorraNixAgreementDialog) this.owner;
                CheckItemBinding checkItemBinding = dorraNixAgreementDialog.binding;
                // When the dialog's binding is null, the toggle is ignored instead of failing.
                TextView textView = checkItemBinding != null ? checkItemBinding.title : null;
                if (textView != null) {
                    textView.setEnabled(isChecked);
                }
                return;
        }
    }
}
