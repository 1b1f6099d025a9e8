/*
 * Click handler that flips the hide-pairs checkbox on the fragment's current binding, so tapping
 * the view toggles the box.
 */
package com.landaza.futures.position;

import android.view.View;
import android.widget.CompoundButton;

import app.ui.binding2.HidePairsBinding;

public final class PositionCheckToggleListener implements View.OnClickListener {
    public final FuturePositionFragment fragment;

    public PositionCheckToggleListener(FuturePositionFragment futurePositionFragment) {
        this.fragment = futurePositionFragment;
    }

    @Override
    public final void onClick(View view) {
        HidePairsBinding binding = fragment.binding;
        // A null binding or a null checkbox turns the click into a no-op.
        if (binding != null) {
            CompoundButton checkBox = binding.hidePairsCheckbox;
            if (checkBox != null) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        }
    }
}
