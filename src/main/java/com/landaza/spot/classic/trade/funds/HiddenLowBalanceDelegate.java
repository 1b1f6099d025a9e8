/*
 * Builds the single-row section holding the checkbox that mirrors and edits
 * FundsAdapter.hideLowBalance, the flag both asset sections filter by.
 */
package com.landaza.spot.classic.trade.funds;

import android.widget.CompoundButton;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.futures.common.features.tpsl.CheckedChangeListener;
import com.landaza.spot.R;

import finance.symbolpicker.GridRunningViewHolder;
import finance.symbolpicker.SectionItem;

public final class HiddenLowBalanceDelegate extends SectionItem {
    public final FundsAdapter fundsAdapter;

    public HiddenLowBalanceDelegate(FundsAdapter fundsAdapter, int i) {
        super(i, 2);
        this.fundsAdapter = fundsAdapter;
    }

    @Override
    public final int getItemCount() {
        // Always exactly one row, regardless of asset data.
        return 1;
    }

    @Override
    public final void onBindViewHolder(GridRunningViewHolder gridRunningViewHolder, int i) {
        CompoundButton asterCheckbox = (AsterCheckbox) gridRunningViewHolder.itemView.findViewById(R.id.spotHiddenLowBalanceAssetCheckBox);
        // Removing the listener before setChecked keeps the state restored during binding from
        // reaching the change handler. A new listener bound to the adapter is attached afterwards.
        asterCheckbox.setOnCheckedChangeListener(null);
        FundsAdapter fundsAdapter = this.fundsAdapter;
        asterCheckbox.setChecked(fundsAdapter.hideLowBalance);
        asterCheckbox.setOnCheckedChangeListener(new CheckedChangeListener(fundsAdapter, 4));
    }
}
