/*
 * Holds a RecyclerView footer row; its binding field stays null until the adapter binds the
 * footer.
 */
package app.recycler2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ViewholderRecyclerViewFootBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public ViewholderRecyclerViewFootBinding binding;

    public FooterViewHolder(View view) {
        super(view);
    }
}
