/*
 * Item callback that reports every pair as different items with different contents, so diffing
 * treats each list update as a full replacement.
 */
package app.spot.adapter;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return false;
    }
}
