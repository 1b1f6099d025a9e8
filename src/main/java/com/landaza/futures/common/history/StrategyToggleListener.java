/*
 * Applies the grid-strategy checkbox of the order-history filter to the owning fragment. It writes
 * the choice into the fragment's pending filter model and then asks the fragment to refresh.
 */
package com.landaza.futures.common.history;

import app.ui.binding.AsterCheckboxGroupBinding;

import android.widget.CompoundButton;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel;

public final class StrategyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AsterCheckboxGroupBinding binding;
    public final FutureBaseOrderHistoryFragment fragment;
    public final AsterCheckbox checkbox;

    public StrategyToggleListener(AsterCheckboxGroupBinding binding, FutureBaseOrderHistoryFragment fragment, AsterCheckbox checkbox) {
        this.binding = binding;
        this.fragment = fragment;
        this.checkbox = checkbox;
    }


    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While the list is refreshing, the toggle is reverted instead of applied.
        if (!this.binding.refreshLayout.isRefreshing()) {
            // Checked stores the GRID strategy value and unchecked stores null. The model is
            // updated before refreshIfFilterChanged is called, so that call sees the new value.
            this.fragment.pendingFilterModel.setStrategyType(isChecked ? FinanceOrderHistoryFilterModel.StrategyType.GRID.getValue() : null);
            this.fragment.refreshIfFilterChanged();
        } else {
            this.checkbox.setChecked(!isChecked);
        }
    }
}
