/*
 * RecyclerView view holder that carries the view binding and the list item bound to it;
 * DelegatingAdapter fills both in.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.Nullable;

public class DelegateViewHolder extends RecyclerView.ViewHolder {

    /**
     * Stays null when no delegate was registered for the holder's view type.
     */
    @Nullable
    public androidx.viewbinding.ViewBinding binding;

    /**
     * Set on every bind, before the delegate's bind runs.
     */
    @Nullable
    public ListItem item;

    public DelegateViewHolder(View view) {
        super(view);
    }
}
