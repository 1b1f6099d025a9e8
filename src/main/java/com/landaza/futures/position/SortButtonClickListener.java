/*
 * Click handler that opens the position sort bottom sheet for the PERP source. A
 * PositionSortOrBboHandler of kind 0 serves as its confirm listener, and the sheet is shown on the
 * fragment's parent fragment manager.
 */
package com.landaza.futures.position;

import android.view.View;

import com.landaza.finance.trade.sort.PositionSortBottomSheetDialog;
import com.landaza.finance.trade.sort.PositionSortSource;

public final class SortButtonClickListener implements View.OnClickListener {
    public final FuturePositionFragment fragment;

    public SortButtonClickListener(FuturePositionFragment futurePositionFragment) {
        this.fragment = futurePositionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Sorting is requested for the PERP source, and the chosen sort is returned through
        // PositionSortOrBboHandler kind 0.
        PositionSortSource source = PositionSortSource.PERP;
        FuturePositionFragment fragment = this.fragment;
        PositionSortOrBboHandler callback = new PositionSortOrBboHandler(fragment, 0);
        PositionSortBottomSheetDialog dialog = new PositionSortBottomSheetDialog();
        dialog.setSortSource(source);
        dialog.setConfirmListener((kotlin.jvm.functions.Function2) callback);
        // The parent fragment manager hosts the dialog rather than the fragment's own child
        // manager, and the tag lets that manager find the dialog.
        dialog.showDialog(fragment.getParentFragmentManager(), "PositionSortBottomSheetDialog");
    }
}
