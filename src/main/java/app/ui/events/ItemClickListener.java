/*
 * Handles a tap on a SelectionAdapter row: stores the row's tagged position as the new selection,
 * asks for the old and new rows to be rebound, then reports the selection through onSelect.
 */
package app.ui.events;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final SelectionAdapter adapter;
    public final int position;

    public ItemClickListener(SelectionAdapter selectionAdapter, int position) {
        this.adapter = selectionAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectionAdapter adapter = this.adapter;
        Integer previous = adapter.selectedIndex;
        // the item's tag holds its position
        adapter.selectedIndex = (Integer) view.getTag();
        // Rebinding the old row removes its check mark; null means nothing was selected, so a
        // first tap on row 2 only rebinds row 2.
        if (previous != null) {
            adapter.notifyItemChanged(previous.intValue());
        }
        adapter.notifyItemChanged(this.position);
        Integer selected = adapter.selectedIndex;
        if (selected != null) {
            int selectedPosition = selected.intValue();
            // onSelect runs after both rebind requests, and gets the tag value written in
            // onBindViewHolder.
            adapter.onSelect.invoke(selectedPosition);
        }
    }
}
