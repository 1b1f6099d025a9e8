/*
 * RecyclerView holder that keeps the LayoutBinding it was created from. Its Factory picks the root
 * view: it reuses the binding's root when there is one, and otherwise inflates config.layoutId
 * against the parent without attaching it.
 */
package app.ui.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    @NotNull
    public final LayoutBinding<T> config;

    public static final class Factory {


        @NotNull
        public static <T extends ViewBinding> ItemViewHolder<T> create(@NotNull Activity activity, @Nullable ViewGroup parent,
                @NotNull LayoutBinding<T> config) {
            ViewBinding container = config.viewBinding;
            View root;
            // Falls back to inflating the layout when there is no binding or it has no root view.
            if (container == null || (root = container.getRoot()) == null) {
                // attachToRoot is false because RecyclerView attaches item views itself; passing
                // the parent still lets the layout's LayoutParams resolve against it.
                root = LayoutInflater.from(activity).inflate(config.layoutId, parent, false);
            }

            return new ItemViewHolder<>(root, config);
        }


    }

    public ItemViewHolder(View itemView, LayoutBinding<T> config) {
        super(itemView);

        this.config = config;

        new SparseArray<>();
    }

}
