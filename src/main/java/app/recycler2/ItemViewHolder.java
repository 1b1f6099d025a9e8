/*
 * Generic RecyclerView row holder that takes its view from a pre-inflated cache or inflates the
 * layout itself. It stores the bound item and an optional view binding, and on a click passes that
 * item to a listener. onClick only runs where this holder has been set as a view's click listener.
 */
package app.recycler2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.inflate.AsyncLayoutInflaterManager;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    @Nullable
    public ItemClickListener<? super T> clickListener;
    public T item;

    @Nullable
    public androidx.viewbinding.ViewBinding viewState;

    public ItemViewHolder(@NotNull Context context, int layoutRes, @Nullable ViewGroup viewGroup) {
        super(inflateItemView(context, layoutRes, viewGroup));
    }

    // Uses a pre-inflated view when one is available, else inflates the layout.
    private static final View inflateItemView(Context context, int layoutRes, ViewGroup viewGroup) {
        View cachedView = AsyncLayoutInflaterManager.obtainView(context, layoutRes);
        return cachedView == null ? LayoutInflater.from(context).inflate(layoutRes, viewGroup, false) : cachedView;
    }

    @NotNull
    public final T getItem() {
        T current = this.item;
        if (current == null) {
            // When no item has been set, Unit.INSTANCE is returned through an unchecked cast
            // instead of null.
            return (T) Unit.INSTANCE;
        }
        return current;
    }

    @Override
    public final void onClick(@Nullable View view) {
        ItemClickListener<? super T> itemClickListener;
        // The click is dropped when the view is null or no listener has been assigned.
        if (view == null || (itemClickListener = this.clickListener) == null) {
            return;
        }
        itemClickListener.onItemClick(view, getItem());
    }
}
