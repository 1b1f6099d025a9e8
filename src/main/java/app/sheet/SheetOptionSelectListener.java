/*
 * Handles a tap on a row in the fragment's left-hand list. When the fragment's canCancel is false,
 * it first removes the selected look from the adapter's selectedHolder. It then marks the tapped
 * row: link-colour title in Subtitle1 style, visible indicator, selectable view selected. Finally
 * it reads the title from the adapter's items at the stored position and reports both through
 * reportAndDismiss.
 */
package app.sheet;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.velnenor.android.uikit.dialog.ListBottomSheetDialogFragment;

import databinding.ActionsheetMultiItemBinding;

import java.util.List;

public final class SheetOptionSelectListener implements View.OnClickListener {
    public final ListBottomSheetDialogFragment fragment;
    public final ListBottomSheetDialogFragment.LeftAdapter holder;
    public final ListBottomSheetDialogFragment.LeftViewHolder option;
    public final int position;

    public SheetOptionSelectListener(ListBottomSheetDialogFragment listBottomSheetDialogFragment, ListBottomSheetDialogFragment.LeftAdapter leftAdapter, ListBottomSheetDialogFragment.SheetItem sheetItem, ListBottomSheetDialogFragment.LeftViewHolder leftViewHolder, int position) {
        this.fragment = listBottomSheetDialogFragment;
        this.holder = leftAdapter;
        this.option = leftViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ListBottomSheetDialogFragment listBottomSheetDialogFragment = this.fragment;
        // Single selection: clear the previously selected row first
        if (!listBottomSheetDialogFragment.canCancel) {
            ListBottomSheetDialogFragment.LeftAdapter leftAdapter = this.holder;
            ListBottomSheetDialogFragment.LeftViewHolder leftViewHolder = leftAdapter.selectedHolder;
            // Each reset step rechecks for null, so a missing holder or binding skips only that
            // step and the tap still goes through.
            if (leftViewHolder != null) {
                ActionsheetMultiItemBinding actionsheetMultiItemBinding = leftViewHolder.binding;
                if (actionsheetMultiItemBinding != null) {
                    actionsheetMultiItemBinding.indicator.setVisibility(View.GONE);
                }
            }
            if (leftViewHolder != null) {
                leftViewHolder.setSelectedColor(com.velnenor.android.uikit.R.color.Color_PrimaryText);
            }
            if (leftViewHolder != null) {
                ActionsheetMultiItemBinding actionsheetMultiItemBinding2 = leftViewHolder.binding;
                if (actionsheetMultiItemBinding2 != null) {
                    View selectableView = actionsheetMultiItemBinding2.selectableView;
                    if (selectableView != null) {
                        selectableView.setSelected(false);
                    }
                }
            }
        }
        ListBottomSheetDialogFragment.LeftViewHolder leftViewHolder2 = this.option;
        ActionsheetMultiItemBinding actionsheetMultiItemBinding4 = leftViewHolder2.binding;
        // The colours and text appearance come from the fragment, not from the tapped row's own
        // context.
        actionsheetMultiItemBinding4.titleView.setTextColor(this.fragment.getResources().getColorStateList(com.velnenor.android.uikit.R.color.Color_TextLink));
        AppCompatTextView appCompatTextView = actionsheetMultiItemBinding4.titleView;
        View view2 = actionsheetMultiItemBinding4.indicator;
        appCompatTextView.setTextAppearance(this.fragment.getContext(), com.velnenor.android.uikit.R.style.Text_Subtitle1);
        view2.setVisibility(View.VISIBLE);
        leftViewHolder2.setSelectedColor(com.velnenor.android.uikit.R.color.Color_TextLink);
        view2.setVisibility(View.VISIBLE);
        // Selecting the view last lets any selected-state drawable match the colours already set.
        actionsheetMultiItemBinding4.selectableView.setSelected(true);
        List<ListBottomSheetDialogFragment.SheetItem> list = this.holder.items;
        int position = this.position;
        ListBottomSheetDialogFragment.SheetItem sheetItem;
        String title;
        // list.get(position) throws if position is outside items. A null list or a null entry reports a
        // null title.
        if (list != null && (sheetItem = list.get(position)) != null) {
            title = sheetItem.title;
        } else {
            title = null;
        }
        // The report happens after both the old and new rows are restyled, so the tapped row shows
        // as selected when the sheet is dismissed.
        ListBottomSheetDialogFragment.reportAndDismiss(listBottomSheetDialogFragment, position, title);
    }
}
