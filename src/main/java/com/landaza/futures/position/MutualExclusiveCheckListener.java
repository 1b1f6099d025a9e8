/*
 * Keeps two checkboxes in a position filter from both being checked, by reacting only to check
 * events on the box this listener is attached to.
 */
package com.landaza.futures.position;

import android.widget.CompoundButton;

import binding.PositionFilterBinding;

public final class MutualExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PositionFilterBinding binding;

    public MutualExclusiveCheckListener(PositionFilterBinding binding) {
        this.binding = binding;
    }

    // Checking this option clears the other one.
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing, so both boxes can end up unchecked.
        if (isChecked) {
            PositionFilterBinding binding = this.binding;
            // The guard skips setChecked when the other box is already clear.
            if (binding.otherCheckBox.isChecked()) {
                binding.otherCheckBox.setChecked(false);
            }
        }
    }
}
