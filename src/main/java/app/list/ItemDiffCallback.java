/*
 * DiffUtil callback that casts both items to ListItem, leaving identity to isSameItem and content
 * equality to isSameContent.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListItem newItem2 = (ListItem) newItem;
        return ((ListItem) oldItem).isSameContent(newItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListItem newItem2 = (ListItem) newItem;
        return ((ListItem) oldItem).isSameItem(newItem2);
    }
}
