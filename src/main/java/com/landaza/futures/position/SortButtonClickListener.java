package com.landaza.futures.position;

import android.view.View;

import com.landaza.finance.trade.sort.PositionSortBottomSheetDialog;
import com.landaza.finance.trade.sort.PositionSortSource;

public final class SortButtonClickListener implements View.OnClickListener {
    public final FuturePositionFragment fragment;

    public SortButtonClickListener(FuturePositionFragment futurePositionFragment) {
        this.fragment = futurePositionFragment;
    }

    /**
     * Every click builds a new sort sheet, shown on the parent fragment manager.
     */
    @Override
    public final void onClick(View view) {
        // Sorting is requested for the PERP source, and the chosen sort is returned through
        // FuturePositionCallback kind 0.
        PositionSortSource source = PositionSortSource.PERP;
        FuturePositionFragment fragment = this.fragment;
        FuturePositionCallback callback = new FuturePositionCallback(fragment, 0);
        PositionSortBottomSheetDialog dialog = new PositionSortBottomSheetDialog();
        dialog.source = source;
        dialog.onSortSelected = callback;
        dialog.showDialog(fragment.getParentFragmentManager(), "PositionSortBottomSheetDialog");
    }
}
