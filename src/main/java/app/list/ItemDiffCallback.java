package app.list;

import androidx.recyclerview.widget.l_2;

/**
 * Content comparison goes to isSameContent and identity to isSameItem.
 */
public final class ItemDiffCallback extends l_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        ListItem newItem2 = (ListItem) newItem;
        return ((ListItem) oldItem).isSameContent(newItem2);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        ListItem newItem2 = (ListItem) newItem;
        return ((ListItem) oldItem).isSameItem(newItem2);
    }
}
