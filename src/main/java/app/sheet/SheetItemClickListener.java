/*
 * Reports a tap on a bottom-sheet item to the fragment through reportAndDismiss, using the
 * captured position and item. The row's look is not changed.
 */
package app.sheet;

import android.view.View;

import com.velnenor.android.uikit.dialog.ListBottomSheetDialogFragment;

public final class SheetItemClickListener implements View.OnClickListener {
    public final ListBottomSheetDialogFragment fragment;
    public final int position;
    public final ListBottomSheetDialogFragment.SheetItem item;

    public SheetItemClickListener(ListBottomSheetDialogFragment listBottomSheetDialogFragment, int position, ListBottomSheetDialogFragment.SheetItem sheetItem) {
        this.fragment = listBottomSheetDialogFragment;
        this.position = position;
        this.item = sheetItem;
    }

    @Override
    public final void onClick(View view) {
        ListBottomSheetDialogFragment listBottomSheetDialogFragment = this.fragment;
        int position = this.position;
        ListBottomSheetDialogFragment.SheetItem sheetItem = this.item;
        // The title comes from the item captured at construction, not from an adapter list, and a
        // null item reports a null title.
        ListBottomSheetDialogFragment.reportAndDismiss(listBottomSheetDialogFragment, position, sheetItem != null ? sheetItem.title : null);
    }
}
