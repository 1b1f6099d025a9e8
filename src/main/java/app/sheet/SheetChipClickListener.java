/*
 * Handles a tap on a row in the normal list of the bottom sheet. It first gives the tapped holder
 * its selected look: title style on, link-colour title, selectable view selected. It then reads
 * the title from the adapter's items at the stored position and reports both through
 * reportAndDismiss.
 */
package app.sheet;

import android.view.View;

import com.velnenor.android.uikit.dialog.ListBottomSheetDialogFragment;

import java.util.List;

public final class SheetChipClickListener implements View.OnClickListener {
    public final ListBottomSheetDialogFragment.NormalViewHolder holder;
    public final ListBottomSheetDialogFragment fragment;
    public final int position;
    public final ListBottomSheetDialogFragment.NormalAdapter list;

    public SheetChipClickListener(ListBottomSheetDialogFragment.NormalViewHolder normalViewHolder, ListBottomSheetDialogFragment listBottomSheetDialogFragment, int position, ListBottomSheetDialogFragment.NormalAdapter normalAdapter) {
        this.holder = normalViewHolder;
        this.fragment = listBottomSheetDialogFragment;
        this.position = position;
        this.list = normalAdapter;
    }

    @Override
    public final void onClick(View view) {
        ListBottomSheetDialogFragment.NormalViewHolder normalViewHolder = this.holder;
        // The row is restyled before reportAndDismiss is called, so the selected look is applied
        // while the sheet is still shown.
        normalViewHolder.setTitleStyle(true);
        normalViewHolder.setTitleColor(com.velnenor.android.uikit.R.color.Color_TextLink);
        normalViewHolder.binding.selectableView.setSelected(true);
        List<ListBottomSheetDialogFragment.SheetItem> list2 = this.list.items;
        int position = this.position;
        ListBottomSheetDialogFragment.SheetItem sheetItem;
        String title;
        // list2.get throws IndexOutOfBoundsException if position is outside items. A null list or
        // a null entry reports a null title.
        if (list2 != null && (sheetItem = list2.get(position)) != null) {
            title = sheetItem.title;
        } else {
            title = null;
        }
        // The position is reported even when the title is null.
        ListBottomSheetDialogFragment.reportAndDismiss(this.fragment, position, title);
    }
}
