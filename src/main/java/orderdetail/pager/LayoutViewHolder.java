/*
 * RecyclerView holder that records the layout id its view was inflated from; GenericAdapter sets
 * it after creation.
 */
package orderdetail.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutViewHolder extends RecyclerView.ViewHolder {
    public int layoutId;

    public LayoutViewHolder(View view) {
        super(view);
    }
}
